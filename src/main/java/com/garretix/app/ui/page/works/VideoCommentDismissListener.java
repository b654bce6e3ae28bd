/*
 * Called when the comment dialog closes. It collapses the comment layout with
 * animateCommentLayout(false) and unhides the player controls with setControlsHidden(false).
 */
package com.garretix.app.ui.page.works;

import callback.DismissCallback;

/**
 * 评论弹窗关闭时收起评论布局
 */
public final class VideoCommentDismissListener implements DismissCallback {

    public final VideoWorksDetailFragment fragment;

    public VideoCommentDismissListener(VideoWorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 收起评论布局
     */
    @Override
    public void onDismiss() {
        fragment.animateCommentLayout(false);
        fragment.setControlsHidden(false);
    }

}
