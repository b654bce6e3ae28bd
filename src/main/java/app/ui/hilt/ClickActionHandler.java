/*
 * Dispatches click and player events to one of several actions, using two untyped object slots and
 * an int that each action casts and reads in its own way. In onClick, actionId 0 handles the
 * confirm button of a collect-list dialog: it shows loading and sends a doCollect request for the
 * work in obj1. Any other actionId removes the comment at position param from the adapter in obj1
 * and asks the server to delete it by row id. invoke ignores actionId and forwards a position
 * discontinuity (obj0 to obj1, reason param) to the Player.Listener it is given.
 */
package app.ui.hilt;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AnalyticsTracker;
import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import session.UserSession;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.garretix.app.R;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.app.ui.page.works.WorksDetailFragment;

public final class ClickActionHandler implements listener.MessageClickListener, ListenerSet.Event {
    /**
     * Selects the onClick branch: 0 is the collect-list confirm action, and every other value is
     * the comment-delete action.
     */
    public final int actionId;
    /**
     * Cast differently per path: a CollectListClickListener for action 0, a WorksDetailFragment
     * for the delete action, and the old Player.PositionInfo for invoke.
     */
    public final Object obj0;
    /**
     * WorksInfo for action 0, the BaseQuickAdapter holding the comments for the delete action, and
     * the new Player.PositionInfo for invoke.
     */
    public final Object obj1;
    /**
     * List position for both click actions (handed to CancelCollectConsumer in action 0, an index
     * into the adapter data otherwise), and the discontinuity reason for invoke.
     */
    public final int param;

    // 通用构造函数
    public ClickActionHandler(int index, int classId, Object a, Object b) {
        // The first argument becomes param and the second becomes actionId, the reverse of what
        // their order might suggest.
        actionId = classId;
        obj0 = a;
        obj1 = b;
        param = index;
    }

    // invoke 使用的构造函数
    public ClickActionHandler(int index, Player.PositionInfo v1, Player.PositionInfo v2) {
        // actionId is fixed to 1 here; invoke does not read it.
        actionId = 1;
        param = index;
        obj0 = v1;
        obj1 = v2;
    }

    // Consumer 接口实现（case 1）
    @Override
    public void invoke(Object arg) {
        Player.Listener sink = (Player.Listener) arg;
        Player.PositionInfo v1 = (Player.PositionInfo) obj0;
        Player.PositionInfo v2 = (Player.PositionInfo) obj1;
        // getClass() on a null listener throws NullPointerException before the callback is made.
        sink.getClass();
        sink.onPositionDiscontinuity(v1, v2, param);
    }

    // onClick 实现（case 0，case 其他）
    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0: {
                CollectListClickListener listener = (CollectListClickListener) obj0;
                // Dereferences the listener so a null one fails here with NullPointerException.
                listener.getClass();
                // Only the confirm button (b_ok) acts. Clicks on any other view do nothing.
                if (v.getId() == R.id.b_ok) {
                    // The fragment held by the listener supplies the context, the loading
                    // indicator and the api service used below.
                    MyCollectListFragment f = listener.fragment;
                    AnalyticsTracker.track(f.mContext);
                    f.showLoading();

                    // 构造请求参数
                    WorksOperationParams p = new WorksOperationParams();
                    // Expects a signed-in user, because the id is read straight off
                    // getCurrentUser().
                    p.setUserId(UserSession.instance.getCurrentUser().getUserId());

                    WorksListInfo.WorksInfo info = (WorksListInfo.WorksInfo) obj1;
                    p.setWorkId(info.getId());
                    // The request carries operate value 2, and the result goes to the
                    // cancel-collect consumer and error callback, which also receive param.
                    p.setOperate(2);

                    // 发起网络请求
                    RequestModel.request(f.apiService.doCollect(p))
                            .subscribe(new CancelCollectConsumer(f, info, param),
                                    new CancelCollectErrorCallback(f));
                }
                break;
            }

            default: {
                WorksDetailFragment f = (WorksDetailFragment) obj0;
                f.getClass();

                BaseQuickAdapter adapter = (BaseQuickAdapter) obj1;

                // 参数越界保护
                if (param >= adapter.getData().size()) {
                    com.bumptech.glide.d_2.s(5, "WorksDetailFragment",
                            "deleteComment failed: position error, pos=" + param);
                    return;
                }

                // An item at that position that is not a CommentInfo is left in place, and no
                // request is sent.
                Object item = adapter.getData().get(param);
                if (item instanceof CommentListInfo.CommentInfo) {
                    CommentListInfo.CommentInfo cinfo = (CommentListInfo.CommentInfo) item;

                    // 移除列表项
                    adapter.getData().remove(param);
                    // The row is removed and the adapter is notified before the request is sent,
                    // so it leaves the list before the server answers.
                    adapter.notifyItemRemoved(param);

                    // 构造请求
                    CommonParams cp = new CommonParams();
                    cp.setUserId(UserSession.instance.getUserId());
                    // The row id is read from the item fetched before removal, so the request
                    // targets the comment that was just taken out.
                    cp.setRowId(cinfo.getRowId());

                    // 发起删除评论
                    RequestModel.request(f.apiService.deleteCommentByRowId(cp))
                            .subscribe(new CallbackDispatcher(f, 28),
                                    new ChatErrorHandler(21));
                }
                break;
            }
        }
    }
}
