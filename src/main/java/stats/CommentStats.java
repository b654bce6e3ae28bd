package stats;

import com.garretix.app.AppContext;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;

import app.util.ToastHelper;
import bus.RxEventBus;
import events.FollowEvent;
import session.UserSession;

/**
 * Keeps the like, collect, comment-count and follow state of a work the same on every open page:
 * each call posts one FollowEvent on RxEventBus, and the list and detail pages apply it to their
 * copy of the work. A delete from the detail page reaches the backend before its event is posted.
 */
public final class CommentStats {
    private CommentStats() {
    }

    public static void setLiked(String worksId, boolean liked) {
        postLike(worksId, liked);
    }

    public static void updateLike(String worksId, boolean liked) {
        postLike(worksId, liked);
    }

    public static void syncLike(String worksId, boolean liked) {
        postLike(worksId, liked);
    }

    public static void recordLike(String worksId, boolean liked) {
        postLike(worksId, liked);
    }

    public static void notifyLikeChanged(String worksId, boolean liked) {
        postLike(worksId, liked);
    }

    public static void setCollected(String worksId, boolean collected) {
        postCollect(worksId, collected);
    }

    public static void updateCollect(String worksId, boolean collected) {
        postCollect(worksId, collected);
    }

    public static void recordCollect(String worksId, boolean collected) {
        postCollect(worksId, collected);
    }

    public static void setFollowed(String userId, boolean followed) {
        postFollow(userId, followed);
    }

    public static void updateFollowed(String userId, boolean followed) {
        postFollow(userId, followed);
    }

    public static void notifyFollowChanged(String userId, boolean followed) {
        postFollow(userId, followed);
    }

    public static void update(long commentCount, String worksId) {
        postCommentCount(commentCount, worksId);
    }

    public static void recordCommentCount(long commentCount, String worksId) {
        postCommentCount(commentCount, worksId);
    }

    /**
     * The author deleted the work from its detail page: the backend marks it "deleted", as the
     * profile grid's delete does, then the lists drop it.
     */
    public static void recordDelete(String worksId) {
        WorksOperationParams params = new WorksOperationParams();
        params.setUserId(UserSession.INSTANCE.getUserInfo().getUserId());
        params.setId(worksId);
        params.setStatus("deleted");
        RequestModel.request(AppContext.sharedApiService.changeWorkStatus(params))
                .subscribe(result -> notifyDeleted(worksId), error -> ToastHelper.show("删除失败，请稍后再试"));
    }

    public static void recordClose(String worksId) {
        recordDelete(worksId);
    }

    /** The work is deleted at the backend already; the lists drop it. */
    public static void notifyDeleted(String worksId) {
        post("worksDeleted", works(worksId));
    }

    private static void postLike(String worksId, boolean liked) {
        WorksListInfo.WorksInfo works = works(worksId);
        works.setLiked(liked);
        post("worksLiked", works);
    }

    private static void postCollect(String worksId, boolean collected) {
        WorksListInfo.WorksInfo works = works(worksId);
        works.setCollected(collected);
        post("worksCollected", works);
    }

    private static void postFollow(String userId, boolean followed) {
        WorksListInfo.WorksInfo works = new WorksListInfo.WorksInfo();
        works.setUserId(userId);
        works.setFollowed(followed);
        post("followed", works);
    }

    private static void postCommentCount(long commentCount, String worksId) {
        WorksListInfo.WorksInfo works = works(worksId);
        works.setCommentCount(commentCount);
        post("commentCounts", works);
    }

    private static WorksListInfo.WorksInfo works(String worksId) {
        WorksListInfo.WorksInfo works = new WorksListInfo.WorksInfo();
        works.setId(worksId);
        return works;
    }

    private static void post(String type, WorksListInfo.WorksInfo works) {
        RxEventBus.getInstance().post(new FollowEvent(type, works));
    }
}
