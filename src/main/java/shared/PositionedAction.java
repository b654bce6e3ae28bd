package shared;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.ui.page.works.WorksDetailFragment;

import app.callback.CallbackDispatcher;
import app.chat.ChatErrorHandler;
import listener.MessageClickListener;
import session.UserSession;

/**
 * "Delete comment" of the works detail page: removes the comment at position from the list it
 * was long-pressed in (the comment list or a reply list) and asks the server to delete it; the
 * detail is then reloaded for its comment count.
 */
public final class PositionedAction implements MessageClickListener {
    public final int position;
    public final int kind;
    public final WorksDetailFragment fragment;
    public final BaseQuickAdapter adapter;

    public PositionedAction(int position, int kind, WorksDetailFragment fragment, BaseQuickAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (position >= adapter.getData().size()) {
            com.bumptech.glide.d_2.s(5, "WorksDetailFragment", "deleteComment failed: position error, pos=" + position);
            return;
        }
        Object item = adapter.getData().get(position);
        if (!(item instanceof CommentListInfo.CommentInfo)) {
            return;
        }
        CommentListInfo.CommentInfo comment = (CommentListInfo.CommentInfo) item;
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.instance.getUserId());
        params.setRowId(comment.getRowId());
        RequestModel.request(fragment.apiService.deleteCommentByRowId(params))
                .subscribe(new CallbackDispatcher(fragment, 28), new ChatErrorHandler(21));
    }
}
