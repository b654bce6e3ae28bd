/*
 * Binds collected works into rows with the author's name, the date, one text line and a media
 * area. The media area is either a multi-picture grid or a single sized cover image with an
 * optional play marker. The ViewHolder sizes the grid once when it is created. convert then picks
 * the text and the media layout for each item from its first resource and the number of resource
 * URLs. A picture click in the grid goes to a CollectPictureClickListener built from this adapter
 * and the item.
 */
package com.garretix.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.hilt.CollectListActionListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemMyCollectBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import text.TextChecks;

public class MyCollectListAdapter extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, MyCollectListAdapter.ViewHolder> {
    public CollectListActionListener listener;

    public MyCollectListAdapter() {
        super(2131558535);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemMyCollectBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemMyCollectBinding.bind(view);
            // The grid width is A() minus q(90), capped at q(400). It goes to initImageViews with
            // q(6) and q(200) once per holder, so every row reuses these values.
            int width = android.support.v4.media.session.g_2.A() - android.support.v4.media.session.g_2.q(90.0f);
            if (width >= android.support.v4.media.session.g_2.q(400.0f)) {
                width = android.support.v4.media.session.g_2.q(400.0f);
            }
            this.binding.lPictures.initImageViews(width, android.support.v4.media.session.g_2.q(6.0f),
                    android.support.v4.media.session.g_2.q(200.0f));
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, WorksListInfo.WorksInfo worksInfo) {
        viewHolder.binding.tvName.setText(worksInfo.getWorkUserNickName());
        // Text priority is the stripped content if non-empty, else the title (tested raw, shown
        // stripped), else cleared and hidden. Clearing matters because holders are reused and
        // would otherwise keep an earlier item's text.
        if (!TextChecks.isEmpty(TextChecks.stripHtml(worksInfo.getContent()))) {
            viewHolder.binding.tvContent.setText(TextChecks.stripHtml(worksInfo.getContent()));
            viewHolder.binding.tvContent.setVisibility(0);
        } else if (!TextChecks.isEmpty(worksInfo.getTitle())) {
            viewHolder.binding.tvContent.setText(TextChecks.stripHtml(worksInfo.getTitle()));
            viewHolder.binding.tvContent.setVisibility(0);
        } else {
            viewHolder.binding.tvContent.setText("");
            viewHolder.binding.tvContent.setVisibility(8);
        }
        viewHolder.binding.tvDate.setText(worksInfo.getCreated());
        com.bumptech.glide.c_2.O(viewHolder.binding.ivAvatar, worksInfo.getWorkUserAvatarUrl(), 144);
        List<ResourceInfo> urls = worksInfo.getUrls();
        // Collects each resource URL in order, and the count decides the media branch below.
        ArrayList arrayList = new ArrayList();
        for (ResourceInfo resourceInfo : urls) {
            arrayList.add(resourceInfo.getUrl());
        }
        if (arrayList.size() > 0) {
            ResourceInfo resourceInfo2 = worksInfo.getUrls().get(0);
            // If the first resource is type 1 and there are several URLs, the grid is used. The
            // next condition reads as (one URL and type 1) or type 2, because && binds tighter
            // than ||. So a type 2 first resource gets the cover view at any count, and every
            // remaining case hides both areas.
            if (arrayList.size() > 1 && resourceInfo2.getType() == 1) {
                viewHolder.binding.lPictures.setVisibility(0);
                viewHolder.binding.flVideo.setVisibility(8);
                viewHolder.binding.lPictures.setData(arrayList);
                viewHolder.binding.lPictures.setOnPictureClickListener(new CollectPictureClickListener(this, worksInfo));
            } else if (arrayList.size() == 1 && resourceInfo2.getType() == 1 || resourceInfo2.getType() == 2) {
                // Fit the cover into 300px, keeping the aspect ratio between 9:16 and 16:9
                float ratio = (float) resourceInfo2.getHeight() / resourceInfo2.getWidth();
                int width = 300;
                int height;
                // Portrait 1080x1920 gives ratio 1.78, so 300x533, and 1000x3000 is capped to the
                // same 300x533. Landscape 1200x900 gives ratio 0.75, so 400x300, and 3000x1000 is
                // capped at 0.5625, so 533x300.
                if (resourceInfo2.getHeight() >= resourceInfo2.getWidth()) {
                    height = (int) (300 * (ratio > 1.7777778f ? 1.7777778f : ratio));
                } else {
                    width = (int) (300 / (ratio < 0.5625f ? 0.5625f : ratio));
                    height = 300;
                }
                ViewGroup.LayoutParams layoutParams = viewHolder.binding.ivImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                viewHolder.binding.ivImage.setLayoutParams(layoutParams);
                viewHolder.binding.lPictures.setVisibility(8);
                viewHolder.binding.flVideo.setVisibility(0);
                String coverUrl;
                // Type 2 uses the thumbnail as the cover and shows the play icon, while type 1
                // uses the resource URL itself and hides the icon.
                if (resourceInfo2.getType() == 2) {
                    coverUrl = resourceInfo2.getThumbnail();
                    viewHolder.binding.ivVideoPlay.setVisibility(0);
                } else {
                    coverUrl = resourceInfo2.getUrl();
                    viewHolder.binding.ivVideoPlay.setVisibility(8);
                }
                ImageView imageView = viewHolder.binding.ivImage;
                // Passes half the computed size, e.g. 150x266 for a 300x533 cover.
                com.bumptech.glide.c_2.Q(width / 2, height / 2, imageView, coverUrl);
            } else {
                viewHolder.binding.lPictures.setVisibility(8);
                viewHolder.binding.flVideo.setVisibility(8);
            }
        } else {
            viewHolder.binding.flVideo.setVisibility(8);
            viewHolder.binding.lPictures.setVisibility(8);
        }
    }

}
