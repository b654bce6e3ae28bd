package events;

import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;

import event.WorksEvent;

/**
 * The WorksEvent under the names other pages read: action is its type, info its work, and user
 * the work's author with the follow state (for user lists). CommentStats posts every change as a
 * FollowEvent, so subscribers of either class receive it.
 */
public class FollowEvent extends WorksEvent {
    public final String action;
    public final WorksListInfo.WorksInfo info;
    public final UserInfo user;

    public FollowEvent(String action, WorksListInfo.WorksInfo works) {
        super(action, works);
        this.action = action;
        this.info = works;
        this.user = new UserInfo();
        user.setUserId(works.getUserId());
        user.setFollowed(works.isFollowed());
    }
}
