/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距装饰。
 * <p>
 * 四边统一间距（左、上、右、下均设为同一值）。
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /** 间距像素 */
    public final int spacing;

    public SpacingItemDecoration(int padding) {
        this.spacing = padding;
    }

    /**
     * 设置四边间距（上下左右均设为间距值）。
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = spacing;
        // Neighbouring items each add their own inset, so two items sit twice the spacing apart
        // while the outer edges get one spacing. For example, 8 px gives 16 px between items.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
