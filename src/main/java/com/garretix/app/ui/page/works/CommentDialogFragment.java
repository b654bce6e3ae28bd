/*
 * Shows the comments of one work in a bottom dialog. initViews binds the layout and wires the list
 * adapter and the input; insertWorksHeader then adds a header row built from the work, and
 * loadComments fetches the comments for the logged-in user. Sending, liking and the
 * delete-or-report popup each build a request from the current UserSession and the held worksInfo,
 * then subscribe listener objects that receive this fragment. apiService is injected by the Hilt
 * base during onAttach, so every request path needs an attached fragment and a non-null worksInfo;
 * updateWorksInfo swaps the work and rebuilds the list.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatErrorHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import session.UserSession;
import session.UserSession2;
import task.ClickListener;

import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.data.bean.CommentOperationParams;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.PublishCommentParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentCommentDialogBinding;
import com.garretix.app.ui.adapter.CommentListAdapter;

import java.util.List;

public class CommentDialogFragment extends HiltCommentDialogFragmentBase {

    /**
     * Every request method reads this work's id, so no request may be built while it is null.
     */
    public WorksListInfo.WorksInfo worksInfo;

    /**
     * Assigned by the Hilt base class on the first onAttach and null before it.
     */
    public ApiService apiService;

    /**
     * Used when the system recreates the fragment. worksInfo stays null until updateWorksInfo.
     */
    public CommentDialogFragment() {
    }

    public CommentDialogFragment(WorksListInfo.WorksInfo worksInfo) {
        this.worksInfo = worksInfo;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comment_dialog;
    }

    public FragmentCommentDialogBinding binding;

    /**
     * Created in initViews, so a null adapter tells updateWorksInfo that the views do not exist
     * yet.
     */
    public CommentListAdapter adapter;

    @Override
    public final void initViews() {
        binding = FragmentCommentDialogBinding.bind(rootView);
        adapter = new CommentListAdapter();
        // Child clicks are registered only for the name and like views, and long clicks only for
        // the content view; the remaining callbacks are assigned as plain adapter fields.
        adapter.addChildClickViewIds(
                R.id.tvName,
                R.id.tvLike
        );
        adapter.setOnItemChildClickListener(new CommentItemClickListener(this));
        adapter.parentClickListener = new CommentReplyListener(this);
        adapter.addChildLongClickViewIds(R.id.tvContent);
        adapter.setOnItemChildLongClickListener(new CommentItemLongClickListener(this));
        adapter.subItemClickListener = new CommentSubItemLongClickListener(this);
        adapter.subItemLongClickListener = new CommentLikeClickListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        getContext();
        recyclerView.setLayoutManager(
                new ToggleLinearLayoutManager(RecyclerView.VERTICAL, 0, false)
        );
        // Without an item animator, the notifyItem calls redraw rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Comments are sent from the input field's editor action.
        binding.etComment.setOnEditorActionListener(new CommentSendEditorActionListener(this));
        binding.ivClose.setOnClickListener(
                new ClickListener(this, 10));
        // Runs last so that the binding and adapter already exist when the header row is added.
        insertWorksHeader();
    }

    /**
     * Does nothing while no work is set, so a recreated fragment shows an empty list until
     * updateWorksInfo supplies one.
     */
    public final void insertWorksHeader() {
        if (worksInfo != null) {
            // The title embeds the work's comment count; for example, a count of 12 gives 共 12
            // 条评论.
            binding.tvTitle.setText("共 " + worksInfo.getCommentCount() + " 条评论");
            // The header row is a CommentInfo that carries only the work and is appended to the
            // adapter data; after the clear in updateWorksInfo it becomes the first row.
            CommentListInfo.CommentInfo commentInfo = new CommentListInfo.CommentInfo();
            commentInfo.setWorksInfo(worksInfo);
            List<CommentListInfo.CommentInfo> data = adapter.getData();
            data.add(commentInfo);
            adapter.notifyItemInserted(data.size());
            // When the header is the only row, the whole list is refreshed as well.
            if (adapter.getData().size() == 1) {
                adapter.notifyDataSetChanged();
            }
            loadComments();
        }
    }

    /**
     * Null and the same instance (a reference comparison) are ignored, so passing the current work
     * again keeps the loaded comments; an equal but distinct object still triggers a reload.
     */
    public final void updateWorksInfo(WorksListInfo.WorksInfo worksInfo) {
        if (worksInfo == null) return;
        if (this.worksInfo != worksInfo) {
            this.worksInfo = worksInfo;
            // The selected comment belonged to the old work, so it is dropped.
            selectedComment = null;
            // Without an adapter, initViews has not run yet and will insert the header for the new
            // work itself.
            if (adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                worksInfo.getUserId();
                insertWorksHeader();
            }
        }
    }

    /**
     * A logged-out session sends no request, which leaves only the header row.
     */
    public final void loadComments() {
        UserSession2 session = UserSession.current;
        if (session.isLoggedIn()) {
            UserInfo userInfo = session.getUserInfo();
            CommonParams params = new CommonParams();
            params.setUserId(userInfo.getUserId());
            params.setWorkId(worksInfo.getId());
            // Loaded comments go to CommentListConsumer2 with this fragment, and failures go to
            // ChatErrorHandler.
            RequestModel.request(apiService.getAllCommentByWorkId(params))
                    .subscribe(
                            new CommentListConsumer2(this),
                            new ChatErrorHandler(12)
                    );
        }
    }

    public static void likeComment(
            CommentDialogFragment fragment,
            CommentListInfo.CommentInfo info,
            boolean liked
    ) {
        CommentOperationParams params = new CommentOperationParams();
        params.setUserId(UserSession.current.getUserId());
        params.setRowId(info.getRowId());
        // Operate code 1 is sent for liked and 2 otherwise; for example, liked=false sends 2. The
        // success result goes to NoOpConsumer and only failures reach the error callback.
        params.setOperate(liked ? 1 : 2);
        RequestModel.request(fragment.apiService.operateLikeComment(params))
                .subscribe(
                        new NoOpConsumer(),
                        new CommentLikeErrorCallback()
                );
    }

    /**
     * Reset to null whenever updateWorksInfo switches to another work.
     */
    public CommentListInfo.CommentInfo selectedComment;

    public static void showCommentActions(
            CommentDialogFragment fragment,
            BaseQuickAdapter adapter,
            int position,
            CommentListInfo.CommentInfo item
    ) {
        // A null item is ignored. The comment's user id is compared with the session's: the author
        // gets the delete label and anyone else gets the report label, both shown in the same
        // popup anchored on the list.
        if (item == null) return;
        if (TextUtils.equals(item.getUserId(), UserSession.current.getUserId())) {
            fragment.showPopupMenu("删除评论", adapter, position, fragment.binding.recyclerView, item);
        } else {
            fragment.showPopupMenu("举报评论", adapter, position, fragment.binding.recyclerView, item);
        }
    }

    public static void sendComment(CommentDialogFragment fragment, String fatherId, String replyUserId) {
        // The text is read straight from the input; empty text or a logged-out session returns
        // without sending a request.
        String commentContent = fragment.binding.etComment.getText().toString();
        if (TextUtils.isEmpty(commentContent)) return;
        if (!UserSession.current.isLoggedIn()) return;
        UserInfo userInfo = UserSession.current.getUserInfo();
        PublishCommentParams params = new PublishCommentParams();
        params.setTextContent(commentContent);
        params.setUserId(userInfo.getUserId());
        params.setWorkId(fragment.worksInfo.getId());
        // fatherId and replyUserId are passed through unchanged.
        params.setFatherId(fatherId);
        params.setReplyUserId(replyUserId);
        // On success, CommentPostSuccessConsumer receives this fragment, and failures go to
        // ChatErrorHandler.
        RequestModel.request(fragment.apiService.publishComment(params))
                .subscribe(
                        new CommentPostSuccessConsumer(fragment),
                        new ChatErrorHandler(13)
                );
    }

    /**
     * Loaded on the first popup and reused for every later one.
     */
    public Animation popupAnimation;

    public final void showPopupMenu(
            String text,
            BaseQuickAdapter adapter,
            int position,
            View anchor,
            CommentListInfo.CommentInfo item
    ) {
        // An empty label shows no popup.
        if (TextUtils.isEmpty(text)) return;
        View contentView =
                LayoutInflater.from(context).inflate(R.layout.layout_album_dialog, null, false);
        // The popup fills the parent in both directions and accepts outside touches; the cancel
        // area and cancel button get listeners that hold this popup.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        popupWindow.setOutsideTouchable(true);
        contentView.findViewById(R.id.rlAlbumCancelParent)
                .setOnTouchListener(new PopupDismissTouchListener(popupWindow));
        TextView tv = (TextView) contentView.findViewById(R.id.tvAlbumCamera);
        tv.setText(text);
        // The single action item carries its label, adapter, position, comment and popup, so one
        // listener class serves both the delete label and the report label.
        tv.setOnClickListener(
                new CommentMenuClickListener(this, text, adapter, position, item, popupWindow)
        );
        contentView.findViewById(R.id.tvAlbumCancel)
                .setOnClickListener(new DismissPopupClickListener(popupWindow));
        if (popupAnimation == null) {
            popupAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.album_pop_enter_anim);
        }
        // The popup is shown at the bottom of the anchor's window, centred horizontally, and its
        // content then plays the cached enter animation.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(popupAnimation);
    }
}
