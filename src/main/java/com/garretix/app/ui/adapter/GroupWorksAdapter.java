/*
 * Binds a work to a grid card with cardWidth width and a height taken from the first resource's
 * aspect ratio, at most 500. The card shows an image or a video thumbnail with a play icon. A work
 * with no resources shows the author and content text instead. The title falls back from title to
 * content to a fixed untitled tag.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemGroupWorksBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupWorksAdapter extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, GroupWorksAdapter.ViewHolder> {

    public GroupWorksAdapter() {
        super(2131558533);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemGroupWorksBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemGroupWorksBinding.bind(itemView);
        }
    }

    /**
     * Half of A() minus q(36), computed once when the adapter is created; every card uses this
     * width.
     */
    public final int cardWidth = (android.support.v4.media.session.g_2.A() - android.support.v4.media.session.g_2.q(36.0F)) / 2;

    @Override
    public final void convert(@NonNull ViewHolder baseHolder, WorksListInfo.WorksInfo item) {
        ViewHolder holder = (ViewHolder) baseHolder;
        WorksListInfo.WorksInfo info = (WorksListInfo.WorksInfo) item;

        List<ResourceInfo> chips = info.getUrls();
        List<String> urls = new ArrayList<>();
        for (ResourceInfo chip : chips) {
            urls.add(chip.getUrl());
        }

        int viewWidth = cardWidth;
        int viewHeight = viewWidth;
        if (urls.size() > 0) {
            ResourceInfo first = info.getUrls().get(0);

            // For example, with cardWidth 500, a 1000x800 image gives ratio 0.8 and height 400,
            // while a 1000x2000 image gives 1000, cut to 500.
            float ratio = (float) first.getHeight() / (float) first.getWidth();
            viewHeight = (int) (viewWidth * ratio);
            if (viewHeight > 500) {
                viewHeight = 500;
            }

            // Types other than 1 or 2 leave the url empty and leave the play icon as it was.
            String url = "";
            if (first.getType() == 1) {
                holder.binding.ivPlay.setVisibility(View.GONE);
                url = first.getUrl();
            } else if (first.getType() == 2) {
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
                url = first.getThumbnail();
            }

            com.bumptech.glide.c_2.Q(viewWidth + 2, viewHeight + 2, holder.binding.ivImage, url);

            holder.binding.ivImage.setVisibility(View.VISIBLE);
            holder.binding.tvContent.setVisibility(View.GONE);
        } else {
            holder.binding.ivImage.setVisibility(View.GONE);
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            // String concatenation turns a null content into the text null after the name.
            holder.binding.tvContent.setText(info.getWorkUserNickName() + "：" + info.getContent());
            holder.binding.ivPlay.setVisibility(View.GONE);
        }

        holder.binding.tvLike.setText(String.valueOf(info.getLikesCount()));
        holder.binding.tvLike.setSelected(info.isLiked());

        if (!TextUtils.isEmpty(info.getTitle())){
            holder.binding.tvTitle.setText(info.getTitle());
        } else {
            if (!TextUtils.isEmpty(info.getContent())){
                holder.binding.tvTitle.setText(info.getContent());
            } else {
                holder.binding.tvTitle.setText("#无标题");
            }
        }
        holder.binding.tvName.setText(info.getWorkUserNickName());
        com.bumptech.glide.c_2.O(holder.binding.ivAvatar, info.getWorkUserAvatarUrl(), 144);

        // The size is applied after both branches, so a work with no resources gets a square card
        // of cardWidth.
        ViewGroup.LayoutParams params = holder.binding.cardView.getLayoutParams();
        params.height = viewHeight;
        params.width = viewWidth;
        holder.binding.cardView.setLayoutParams(params);
    }

}
