/*
 * Binds works in the review list: author name, text, creation date and avatar, then the media
 * area. Several pictures whose first item is type 1 go into the lPictures grid, whose taps reach
 * itemListener through ExaminePictureClickListener. A single picture, or any work whose first item
 * is type 2, goes into a fixed box with an optional play icon; otherwise both areas are hidden.
 * The grid's width is set up once per ViewHolder.
 */
package com.garretix.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.R;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemWorksExamineBinding;
import com.garretix.app.ui.page.works.WorksExamineSelectCallback;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import text.TextChecks;

import java.util.ArrayList;
import java.util.List;

public class WorksExamineListAdapter extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, WorksExamineListAdapter.ViewHolder> {
    /**
     * Read on each grid tap; while it is null, taps in the grid are ignored.
     */
    public WorksExamineSelectCallback itemListener;

    public WorksExamineListAdapter() {
        super(R.layout.item_works_examine);
    }

    @Override
    public final void convert(@NonNull ViewHolder holderH, WorksListInfo.WorksInfo o) {
        ViewHolder holder = (ViewHolder) holderH;
        WorksListInfo.WorksInfo info = (WorksListInfo.WorksInfo) o;
        holder.binding.tvName.setText(info.getWorkUserNickName());
        // Content wins over title here; when neither has text the view is emptied as well as
        // hidden, so a recycled row shows no stale text.
        if (!TextChecks.isEmpty(TextChecks.safeText(info.getContent()))) {
            holder.binding.tvContent.setText(TextChecks.safeText(info.getContent()));
            holder.binding.tvContent.setVisibility(View.VISIBLE);
        } else if (!TextChecks.isEmpty(info.getTitle())) {
            holder.binding.tvContent.setText(TextChecks.safeText(info.getTitle()));
            holder.binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvContent.setText("");
            holder.binding.tvContent.setVisibility(View.GONE);
        }
        holder.binding.tvDate.setText(info.getCreated());
        com.bumptech.glide.c_2.O(holder.binding.ivAvatar, info.getWorkUserAvatarUrl(), 144);

        List<ResourceInfo> urls = info.getUrls();
        ArrayList<String> trueList = new ArrayList<>();
        // The url list is only used to count media; a null urls list would throw here.
        for (ResourceInfo item : urls) {
            trueList.add(item.getUrl());
        }
        if (trueList.size() > 0) {
            ResourceInfo current = info.getUrls().get(0);
            // A first item of type 2 sends even a multi-item work to the single box, which shows
            // its thumbnail.
            if (trueList.size() > 1 && current.getType() == 1) {
                holder.binding.lPictures.setVisibility(View.VISIBLE);
                holder.binding.flVideo.setVisibility(View.GONE);
                holder.binding.lPictures.setData(trueList);
                holder.binding.lPictures.setOnPictureClickListener(new ExaminePictureClickListener(this, info));
            } else if ((trueList.size() == 1 && current.getType() == 1) || current.getType() == 2) {
                ViewGroup.LayoutParams layoutParams = holder.binding.ivImage.getLayoutParams();

                // The box is 300 on its short side and at most 16:9 on its long side: 1000x3000
                // (ratio 3) clamps to 300x533, 1920x1080 (0.5625) gives 533x300, and 500x500 gives
                // 300x300.
                float ratio = (float) current.getHeight() / current.getWidth();

                int w, h;
                if (current.getHeight() >= current.getWidth()) {
                    w = 300;
                    h = (int) (w * (ratio > 1.7777778F ? 1.7777778F : ratio));
                } else {
                    h = 300;
                    w = (int) (h / (ratio < 0.5625F ? 0.5625F : ratio));
                }
                layoutParams.width = w;
                layoutParams.height = h;

                holder.binding.ivImage.setLayoutParams(layoutParams);

                holder.binding.lPictures.setVisibility(View.GONE);
                holder.binding.flVideo.setVisibility(View.VISIBLE);

                String url;
                if (current.getType() == 2) {
                    url = current.getThumbnail();
                    holder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                } else {
                    url = current.getUrl();
                    holder.binding.ivVideoPlay.setVisibility(View.GONE);
                }
                Object ivImage = holder.binding.ivImage;
                com.bumptech.glide.c_2.Q(w / 2, h / 2, (ImageView) ivImage, url);
            } else {
                holder.binding.lPictures.setVisibility(View.GONE);
                holder.binding.flVideo.setVisibility(View.GONE);
            }
        } else {
            holder.binding.flVideo.setVisibility(View.GONE);
            holder.binding.lPictures.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemWorksExamineBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = ItemWorksExamineBinding.bind(view);
            // Grid width is worked out once per holder rather than per bind, and never exceeds the
            // limit computed from 400; the spacing and height arguments are fixed from 6 and 200
            // in the same way.
            int pictureWidth = android.support.v4.media.session.g_2.A() - android.support.v4.media.session.g_2.q(30 * 3);
            if (pictureWidth >= android.support.v4.media.session.g_2.q(400)) {
                pictureWidth = android.support.v4.media.session.g_2.q(400);
            }
            binding.lPictures.initImageViews(pictureWidth, android.support.v4.media.session.g_2.q(6),
                    android.support.v4.media.session.g_2.q(200));
        }
    }
}
