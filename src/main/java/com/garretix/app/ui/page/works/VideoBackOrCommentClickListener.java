/*
 * Serves two buttons on the video detail page, chosen by mode. Mode 0 calls onBackPressed on the
 * hosting context. Any other mode forwards the click to the comment text view through callOnClick,
 * so that view's own listener runs.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.databinding.FragmentVideoWorksDetailBinding;

/**
 * 视频评论点击监听类，处理返回和评论按钮的点击事件
 */
public final class VideoBackOrCommentClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoWorksDetailFragment fragment;

    public VideoBackOrCommentClickListener(VideoWorksDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // 返回
                fragment.mContext.onBackPressed();
                break;
            default:
                // 评论
                ((FragmentVideoWorksDetailBinding) fragment.binding).tvComment.callOnClick();
                break;
        }
    }
}
