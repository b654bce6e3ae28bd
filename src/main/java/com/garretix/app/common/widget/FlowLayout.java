/*
 * A ViewGroup that places visible children left to right and wraps to a new line when the next
 * child, with its margins, would exceed the width. onMeasure runs the wrap rule to find the total
 * height, and onLayout runs it again to position each child and record how many children each line
 * holds. The two passes must keep the same wrap arithmetic, or the measured height will not match
 * the laid-out lines. The gap between lines comes from a theme attribute.
 */
package com.garretix.app.common.widget;

import app.di.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    /**
     * Visible child count per line from the last layout pass. onLayout clears and refills it, and
     * it always ends with the last line's count, which is 0 when no child is visible.
     */
    public final ArrayList lineChildCounts;

    /**
     * Vertical gap in pixels between lines, read from attribute index 1 of AttrIds.secondAttrs
     * with default 0.
     */
    public int lineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lineSpacing = 0;
        new ArrayList();
        this.lineChildCounts = new ArrayList();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, AttrIds.secondAttrs);
        this.lineSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
    }

    /**
     * All three factories produce MarginLayoutParams, so children given params through them take
     * the margin branch in both measure and layout.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // lineWidth starts at the total horizontal padding, while childX starts at the left
        // padding. For example, with width 300, padding 10 on each side and children 100 wide
        // without margins, lineWidth goes 20, 120, 220, and the third child wraps because 220 +
        // 100 > 300. Each line therefore holds two children.
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int lineTop = this.getPaddingTop();
        int width = r - l;
        int horizontalPadding = paddingLeft + paddingRight;
        ArrayList lineCounts = this.lineChildCounts;
        lineCounts.clear();
        int childX = paddingLeft;
        int lineWidth = horizontalPadding;
        int lineCount = 0;
        int lineHeight = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View childAt = this.getChildAt(i);
            if (childAt.getVisibility() != GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                LayoutParams layoutParams = childAt.getLayoutParams();
                boolean hasMargins = layoutParams instanceof MarginLayoutParams;
                int verticalMargins;
                int horizontalMargins;
                int left;
                int top;
                int right;
                int bottom;
                // With margins, the child is offset by its left and top margin inside its slot,
                // and the slot width counts both horizontal margins.
                if (hasMargins) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    int leftMargin = marginLayoutParams.leftMargin;
                    horizontalMargins = marginLayoutParams.rightMargin + leftMargin;
                    int topMargin = marginLayoutParams.topMargin;
                    verticalMargins = marginLayoutParams.bottomMargin + topMargin;
                    left = leftMargin + childX;
                    top = topMargin + lineTop;
                    bottom = top + measuredHeight;
                    right = left + measuredWidth;
                } else {
                    left = childX;
                    bottom = lineTop + measuredHeight;
                    verticalMargins = 0;
                    horizontalMargins = 0;
                    right = childX + measuredWidth;
                    top = lineTop;
                }
                int childWidth = horizontalMargins + measuredWidth;
                int childHeight = verticalMargins + measuredHeight;
                // Start a new line when the child does not fit into the current one.
                if (lineWidth + childWidth > width) {
                    // The finished line is recorded, and lineTop moves past that line's tallest
                    // child, including vertical margins, plus lineSpacing.
                    lineCounts.add(Integer.valueOf(lineCount));
                    lineTop += lineHeight + this.lineSpacing;
                    if (hasMargins) {
                        MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) layoutParams;
                        left = paddingLeft + marginLayoutParams2.leftMargin;
                        top = lineTop + marginLayoutParams2.topMargin;
                        right = left + measuredWidth;
                        bottom = top + measuredHeight;
                        lineWidth = horizontalPadding;
                        childX = paddingLeft;
                    } else {
                        right = paddingLeft + measuredWidth;
                        bottom = lineTop + measuredHeight;
                        lineWidth = horizontalPadding;
                        left = paddingLeft;
                        childX = left;
                        top = lineTop;
                    }
                    lineCount = 0;
                    lineHeight = 0;
                }
                // Children are placed at their measured size, without stretching or clipping to
                // the row.
                childAt.layout(left, top, right, bottom);
                lineCount++;
                if (childHeight > lineHeight) {
                    lineHeight = childHeight;
                }
                lineWidth += childWidth;
                childX += childWidth;
            }
        }
        // Records the last line, which the loop never closes itself.
        lineCounts.add(Integer.valueOf(lineCount));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int lineTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = paddingLeft + paddingRight;
        int lineWidth = horizontalPadding;
        int lineHeight = 0;
        for (int pos = 0; pos < this.getChildCount(); pos++) {
            View childAt = this.getChildAt(pos);
            if (childAt.getVisibility() != GONE) {
                LayoutParams layoutParams = childAt.getLayoutParams();
                int horizontalMargins;
                int verticalMargins;
                if (layoutParams instanceof MarginLayoutParams) {
                    // Width used is 0, so a child may take the full width. lineTop is passed as
                    // height already used, so later lines are measured against less remaining
                    // height when the height spec is bounded.
                    this.measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, lineTop);
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    horizontalMargins = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    verticalMargins = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                } else {
                    // Children without margin params are measured with padding taken into account
                    // but no margins.
                    this.measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                    horizontalMargins = 0;
                    verticalMargins = 0;
                }
                int measuredWidth = horizontalMargins + childAt.getMeasuredWidth();
                int measuredHeight = verticalMargins + childAt.getMeasuredHeight();
                if (lineWidth + measuredWidth > size) {
                    lineTop += lineHeight + this.lineSpacing;
                    lineWidth = horizontalPadding;
                    lineHeight = 0;
                }
                if (measuredHeight > lineHeight) {
                    lineHeight = measuredHeight;
                }
                lineWidth += measuredWidth;
            }
        }
        this.setMeasuredDimension(size, mode != 1073741824 ? lineTop + lineHeight + paddingBottom : size2);
    }
}
