// Stand-in for the chat UI kit's ChatUIKitDividerGridItemDecorationExt (the kit is not served): even gaps between the
// cells of a grid list, and around it when includeEdge is set; the horizontal spacing is shared out over a row's cells.
package com.hyphenate.easeui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChatUIKitDividerGridItemDecorationExt extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public ChatUIKitDividerGridItemDecorationExt(boolean includeEdge, int horizontalSpacing, int verticalSpacing) {
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spans;
        int horizontalSpacing = this.horizontalSpacing / spans;
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spans;
            outRect.right = (column + 1) * horizontalSpacing / spans;
            if (position < spans) outRect.top = verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / spans;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spans;
            if (position >= spans) outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
    }
}
