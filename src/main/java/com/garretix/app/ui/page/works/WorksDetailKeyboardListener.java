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
        // Treated as hidden once the visible frame reaches past the bottom of the root view
        if (rootView.getHeight() - rect.bottom < -1 * 0.15) {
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
