/*
 * Binds one reply comment to a sub-comment row. It sets the avatar, name, like count and liked
 * state, body text, time and IP location. The reply button gets a CommentSubClickListener built
 * from this adapter and the row's comment.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.CommentListInfo;
import com.garretix.app.databinding.ItemSubCommentBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import reply.ReplyClickListener;

public class CommentSubListAdapter extends BaseRecyclerAdapter<CommentListInfo.CommentInfo, CommentSubListAdapter.ViewHolder> {

    public CommentSubListAdapter() {
        super(2131558546);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemSubCommentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSubCommentBinding.bind(itemView);
        }
    }

    /**
     * Public and never assigned in this class; the adapter's owner sets it.
     */
    public ReplyClickListener replyListener;

    @Override
    public final void convert(@NonNull ViewHolder holder, CommentListInfo.CommentInfo info) {

        // An empty avatar URL takes the one-argument call, so a recycled row does not keep another
        // user's picture.
        if (TextUtils.isEmpty(info.getAvatarUrl())) {
            com.bumptech.glide.c_2.N(holder.binding.ivAvatar);
        } else {
            com.bumptech.glide.c_2.O(holder.binding.ivAvatar, info.getAvatarUrl(), 144);
        }
        holder.binding.tvName.setText(info.getNickName());

        String content = info.getTextContent();
        // A reply to "X" with text "hi" is shown as "@X：hi". A null text still gets the prefix and
        // shows an empty body after it.
        if (!TextUtils.isEmpty(info.getReplyNickName())) {
            content = "@" + info.getReplyNickName() + "：" + (content == null ? "" : content);
        }
        ItemSubCommentBinding binding = holder.binding;
        binding.tvLike.setText(String.valueOf(info.getLikesCount()));
        binding.tvLike.setSelected(info.isLiked());
        binding.tvContent.setText(content);
        binding.tvTime.setText(info.getCreateTime());

        // The address is hidden rather than left blank when no location is given, so a recycled
        // row never keeps an older location.
        if (!TextUtils.isEmpty(info.getIpLocation())) {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(info.getIpLocation());
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }

        // A new listener is built on each bind and holds the current comment, so a recycled row
        // never acts on the comment it showed before.
        binding.tvReply.setOnClickListener(new CommentSubClickListener(this, info));
    }
}
