/*
 * Dismiss callback for a panel shown over VideoWorksFragment2. When the panel closes, it calls the
 * fragment's hideCommentLayout and then shows the controls again on the list item whose view
 * carries the stored position as its tag.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.databinding.FragmentVideoWorksBinding;
import com.garretix.app.ui.adapter.VideoListAdapter2;

import callback.DismissCallback;

public final class VideoWorksDismissListener implements DismissCallback {
    public final VideoWorksFragment2 fragment;
    public final int position;

    public VideoWorksDismissListener(VideoWorksFragment2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onDismiss() {
        VideoWorksFragment2 fragment1 = this.fragment;
        VideoWorksFragment2.hideCommentLayout(fragment1);
        // Item views are looked up by an Integer tag equal to their position. If no view matches,
        // findViewWithTag returns null and that null is what goes to setControlsHidden.
        View currentView = ((FragmentVideoWorksBinding) fragment1.binding).recyclerView.findViewWithTag(Integer.valueOf(this.position));
        VideoWorksFragment2.getVideoListAdapter(fragment1).getClass();
        VideoListAdapter2.setControlsHidden(currentView, false);
    }
}
