package event;

import com.garretix.app.data.bean.WorksListInfo;

/**
 * A change to one work that other pages apply to their copy of it. type is "worksLiked",
 * "worksCollected", "commentCounts" or "worksDeleted" (matched by works id), or "followed" (matched
 * by the author's user id).
 */
public class WorksEvent {
    public final String type;
    public final WorksListInfo.WorksInfo works;

    public WorksEvent(String type, WorksListInfo.WorksInfo works) {
        this.type = type;
        this.works = works;
    }
}
