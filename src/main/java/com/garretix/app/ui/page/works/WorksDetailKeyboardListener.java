package com.garretix.app.ui.page.works;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.d_2;
import com.garretix.app.databinding.FragmentWorksDetailBinding;

/**
 * Layout listener for the works detail page. When it judges the keyboard hidden, it takes focus
 * off the comment box.
 */
public final class WorksDetailKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WorksDetailFragment fragment;
    public boolean keyboardShown;

    public WorksDetailKeyboardListener(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        WorksDetailFragment fragment;
        Rect rect = new Rect();
        fragment = this.fragment;
        fragment.getView().getWindowVisibleDisplayFrame(rect);
        View rootView = fragment.getView().getRootView();
        // Treated as hidden once the space below the visible frame is under 15% of the root view
        // height. Focus is taken off only when a keyboard shown at an earlier layout has gone, so
        // a reply picked before the keyboard opens keeps its target.
        boolean hidden = rootView.getHeight() - rect.bottom < rootView.getHeight() * 0.15;
        boolean wasShown = keyboardShown;
        keyboardShown = !hidden;
        if (hidden && wasShown) {
            d_2.s(3, "WorksDetailFragment", "keyboard hide");
            ((FragmentWorksDetailBinding) fragment.binding).etComment.clearFocus();
            // The draft text is wiped only while a comment is selected. Otherwise typed text stays
            // in the box.
            if (fragment.selectedComment != null) {
                ((FragmentWorksDetailBinding) fragment.binding).etComment.setText("");
                fragment.selectedComment = null;
            }
        }
    }
}
