/*
 * Reserves a strip below every RecyclerView item and paints it: first with the theme's listDivider
 * drawable, when the theme has one, then with a filled rectangle of the given color on top.
 * getItemOffsets opens the gap and onDraw fills it, and both use dividerHeight so they stay
 * aligned.
 */
package app.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项的分隔线装饰。
 * <p>
 * 使用主题的 listDivider 作为分隔线样式，并用指定颜色填充分隔线区域。
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Drawable divider;
    public final Paint paint;
    /**
     * The default of 2 never survives, because the only constructor replaces it with lineHeight.
     */
    public int dividerHeight = 2;

    /**
     * @param context    用于获取主题分隔线 Drawable
     * @param lineHeight 分隔线尺寸（px）
     * @param lineColor  分隔线颜色（ARGB）
     */
    public ListDividerDecoration(Context context, int lineHeight, int lineColor) {
        // The TypedArray is recycled right after reading. getDrawable yields null when the theme
        // defines no listDivider, and onDraw skips the drawable in that case.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

        dividerHeight = lineHeight;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever super set, so only a bottom gap of dividerHeight is reserved,
        // including under the last item.
        outRect.set(0, 0, 0, dividerHeight);
    }

    /**
     * 在每个子项下方绘制分隔线。
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        Paint p = paint;
        Drawable d = divider;
        int h = dividerHeight;
        int left = parent.getPaddingLeft();
        // Strips span the parent's width between its paddings, not each child's own width.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each strip is dividerHeight tall, starts past the child's bottom margin, and spans
            // the parent's padded width.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + h;
            if (d != null) {
                d.setBounds(left, top, right, bottom);
                d.draw(c);
            }
            if (p != null) {
                // The rectangle is drawn after the drawable, so an opaque lineColor completely
                // covers the theme divider.
                c.drawRect(left, top, right, bottom, p);
            }
        }
    }
}
