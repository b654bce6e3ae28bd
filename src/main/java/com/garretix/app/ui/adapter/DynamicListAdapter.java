/*
 * Binds one work to a feed row. The row shows the author, text, counts and media, plus a follow
 * button that appears only for works by other, unfollowed users. Media appears either as a picture
 * grid, when there are several URLs and the first is an image, or as one sized image or video
 * thumbnail. Each bind also registers a WorkExposureCallback for the current work on the row's
 * item layout.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.ItemDynamicListBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.group.ui.WorksSelectListener;
import session.UserSession;
import text.TextChecks;

public class DynamicListAdapter extends BaseRecyclerAdapter<WorksListInfo.WorksInfo, DynamicListAdapter.DynamicViewHolder> {

    public DynamicListAdapter() {
        super(2131558525);
    }

    public static class DynamicViewHolder extends BaseViewHolder {
        public final ItemDynamicListBinding binding;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            LayoutInflater.from(itemView.getContext());
            binding = ItemDynamicListBinding.bind(itemView);

            // Set once per holder, so recycled rows reuse this grid setup; the width is A() minus
            // q(90), never more than q(400).
            int maxWidth = android.support.v4.media.session.g_2.A() - android.support.v4.media.session.g_2.q(90.0F);
            if (maxWidth >= android.support.v4.media.session.g_2.q(400.0F)) {
                maxWidth = android.support.v4.media.session.g_2.q(400.0F);
            }
            binding.lPictures.initImageViews(maxWidth, android.support.v4.media.session.g_2.q(6.0F), android.support.v4.media.session.g_2.q(200.0F));
        }
    }

    public WorksSelectListener callback;

    @Override
    public final void convert(@NonNull DynamicViewHolder baseHolder, WorksListInfo.WorksInfo item) {
        DynamicViewHolder holder = (DynamicViewHolder) baseHolder;
        WorksListInfo.WorksInfo info = (WorksListInfo.WorksInfo) item;

        holder.binding.tvName.setText(info.getWorkUserNickName());

        ItemDynamicListBinding binding = holder.binding;

        // Content takes precedence over title. When both are blank, the text is cleared and
        // hidden, so a recycled row shows no old text.
        if (!TextChecks.isBlank(TextChecks.normalize(info.getContent()))) {
            binding.tvContent.setText(TextChecks.normalize(info.getContent()));
            binding.tvContent.setVisibility(View.VISIBLE);
        } else if (!TextChecks.isBlank(info.getTitle())) {
            binding.tvContent.setText(TextChecks.normalize(info.getTitle()));
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvContent.setText("");
            binding.tvContent.setVisibility(View.GONE);
        }

        // The follow button shows only when the work's user id differs from the session user and
        // the author is not followed yet.
        if (TextUtils.equals(UserSession.session.getUserId(), info.getUserId())
                || info.isFollowed()) {
            binding.tvFollowed.setVisibility(View.GONE);
        } else {
            binding.tvFollowed.setVisibility(View.VISIBLE);
        }

        binding.tvCollect.setText(String.valueOf(info.getCollectsCount()));
        binding.tvCollect.setSelected(info.isCollected());

        binding.tvLike.setText(String.valueOf(info.getLikesCount()));
        binding.tvLike.setSelected(info.isLiked());

        binding.tvComment.setText(String.valueOf(info.getCommentCount()));

        com.bumptech.glide.c_2.O(binding.ivAvatar, info.getWorkUserAvatarUrl(), 144);

        List<ResourceInfo> chips = info.getUrls();
        ArrayList<String> urls = new ArrayList<>();
        for (ResourceInfo chip : chips) {
            urls.add(chip.getUrl());
        }

        // Type 1 is handled as an image and type 2 as a video. When the first resource is neither
        // type, no media view shows at all.
        if (urls.size() > 0) {
            ResourceInfo first = info.getUrls().get(0);
            // Only the first resource's type decides the grid; every URL is passed to it, whatever
            // its own type.
            if (urls.size() > 1 && first.getType() == 1) {
                binding.lPictures.setVisibility(View.VISIBLE);
                binding.flVideo.setVisibility(View.GONE);
                binding.lPictures.setData(urls);
                binding.lPictures.setOnPictureClickListener(new DynamicItemCallback(this, info));
            } else if ((urls.size() == 1 && first.getType() == 1) || first.getType() == 2) {
                // The box starts at 300 by 300, and the aspect ratio is clamped between 9:16 and
                // 16:9. A 1080x1920 image gives ratio 1.78 and a 300x533 box. A 1000x3000 image
                // gives ratio 3, capped to 1.78, so again 300x533. A 1920x1080 image gives ratio
                // 0.5625, width 300/0.5625 and a 533x300 box. A square image gives 300x300.
                int viewWidth = 300;
                int viewHeight = 300;
                ViewGroup.LayoutParams params = binding.ivImage.getLayoutParams();
                float ratio = (float) first.getHeight() / (float) first.getWidth();
                if (first.getHeight() >= first.getWidth()) {
                    if (ratio > 16f / 9f) {
                        ratio = 16f / 9f;
                    }
                    viewHeight = (int) (viewWidth * ratio);
                } else {
                    if (ratio < 9f / 16f) {
                        ratio = 9f / 16f;
                    }
                    viewWidth = (int) (viewHeight / ratio);
                }
                params.width = viewWidth;
                params.height = viewHeight;
                binding.ivImage.setLayoutParams(params);

                binding.lPictures.setVisibility(View.GONE);
                binding.flVideo.setVisibility(View.VISIBLE);
                String url;
                if (first.getType() == 2) {
                    url = first.getThumbnail();
                    binding.ivVideoPlay.setVisibility(View.VISIBLE);
                } else {
                    url = first.getUrl();
                    binding.ivVideoPlay.setVisibility(View.GONE);
                }
                // Q receives half of each box side, for example 150 and 266 for a 300x533 box.
                com.bumptech.glide.c_2.Q(viewWidth / 2, viewHeight / 2, binding.ivImage, url);
            } else {
                binding.lPictures.setVisibility(View.GONE);
                binding.flVideo.setVisibility(View.GONE);
            }
        } else {
            binding.flVideo.setVisibility(View.GONE);
            binding.lPictures.setVisibility(View.GONE);
        }

        // The exposure settings and callback are set again on every bind, so a recycled layout
        // reports the work it now shows.
        binding.itemLayout.setShowRatio(0.5f);
        binding.itemLayout.setTimeLimit(300);
        binding.itemLayout.setExposureCallback(new WorkExposureCallback(info));
    }

}
