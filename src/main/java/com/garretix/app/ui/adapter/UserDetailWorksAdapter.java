/*
 * Binds a user's works into fixed-width cards whose height follows the first media item's aspect
 * ratio, or into a square text card when the work has no media. Each bind also sets the like count
 * and state, an optional review-status badge, and a title that falls back to the content or a
 * placeholder. The card size is applied last, from whichever branch set imageHeight.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.R;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemUserDetailWorksBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情- 作品
 */
public class UserDetailWorksAdapter extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, UserDetailWorksAdapter.ViewHolder> {
    /**
     * Computed once per adapter; it serves as every card's width and as the default image height.
     */
    public final int itemWidth = (android.support.v4.media.session.g_2.A() - android.support.v4.media.session.g_2.q(32)) / 2;
    /**
     * When false the status view is never touched, so it keeps the layout's own visibility.
     */
    public boolean showStatus;

    public UserDetailWorksAdapter() {
        super(R.layout.item_user_detail_works);
    }

    @Override
    public final void convert(@NonNull ViewHolder holderH, WorksListInfo.WorksInfo o) {
        ViewHolder holder = (ViewHolder) holderH;
        WorksListInfo.WorksInfo item = (WorksListInfo.WorksInfo) o;
        int imageHeight;
        List<ResourceInfo> urls = item.getUrls();
        // Only its size is used, to tell whether the work has any media; a null urls list would
        // throw in the loop.
        List<String> resourceList = new ArrayList<>();
        for (ResourceInfo info : urls) {
            resourceList.add(info.getUrl());
        }
        if (resourceList.size() > 0) {
            ResourceInfo resourceInfo = item.getUrls().get(0);
            imageHeight = itemWidth;
            if (resourceInfo.getHeight() != 0 && resourceInfo.getWidth() != 0) {
                // Height scales by the first item's height/width in float, then truncates:
                // 800x1600 with itemWidth 300 gives 600, which the cap below lowers to 500. A zero
                // dimension keeps the card square.
                imageHeight = (int) ((float) resourceInfo.getHeight() / resourceInfo.getWidth() * imageHeight);
            }
            if (imageHeight > 500) {
                imageHeight = 500;
            }
            String url;
            // Type 1 loads the resource url with no play icon, type 2 loads its thumbnail with the
            // play icon shown, and any other type loads an empty url.
            if (resourceInfo.getType() == 1) {
                holder.binding.ivPlay.setVisibility(View.GONE);
                url = resourceInfo.getUrl();
            } else if (resourceInfo.getType() == 2) {
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
                url = resourceInfo.getThumbnail();
            } else {
                url = "";
            }
            com.bumptech.glide.c_2.Q(itemWidth + 2, imageHeight + 2, holder.binding.ivImage, url);
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            holder.binding.tvContent.setVisibility(View.GONE);
        } else {
            imageHeight = itemWidth;
            holder.binding.ivImage.setVisibility(View.GONE);
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            // Text-only works show the nickname and content joined by a full-width colon, e.g.
            // "nick：text", in a square card.
            holder.binding.tvContent.setText(item.getWorkUserNickName() + "：" + item.getContent());
            holder.binding.ivPlay.setVisibility(View.GONE);
        }

        holder.binding.tvLike.setText(String.valueOf(item.getLikesCount()));
        holder.binding.tvLike.setSelected(item.isLiked());
        if (showStatus) {
            TextView tvStatus = holder.binding.tvStatus;
            // Status "review" shows the under-review label in the selected state, "reject" shows
            // the rejected label unselected, and anything else, null included, hides the badge.
            if (TextUtils.equals("review", item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setSelected(true);
                tvStatus.setText("审核中");
            } else if (TextUtils.equals("reject", item.getStatus())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setSelected(false);
                tvStatus.setText("已驳回");
            } else {
                tvStatus.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.binding.tvTitle.setText(item.getTitle());
        } else if (!TextUtils.isEmpty(item.getContent())) {
            holder.binding.tvTitle.setText(item.getContent());
        } else {
            holder.binding.tvTitle.setText("#无标题");
        }
        ViewGroup.LayoutParams layoutParams = holder.binding.cardView.getLayoutParams();
        layoutParams.height = imageHeight;
        layoutParams.width = itemWidth;
        holder.binding.cardView.setLayoutParams(layoutParams);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemUserDetailWorksBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = ItemUserDetailWorksBinding.bind(view);
        }
    }


}
