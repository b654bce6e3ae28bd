/*
 * A vertical layout inflated from view_expand_text with a body text and a toggle label below it.
 * The body is limited to collapsedLines lines, and the sizes and limit come from theme attributes.
 * toggleExpand switches between a limited and an unlimited line count, choosing its branch from
 * the toggle's current label. setText registers a PreDrawDispatcher on the body before setting the
 * text.
 */
package com.garretix.app.common.widget;

import app.di.AttrIds;

import listeners.PreDrawDispatcher;

import app.gallery.ClickDispatcher;
import gallery.ExpandStatusListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.app.R;

public class ExpandTextView extends LinearLayout {
    public TextView contentText;
    public int contentTextSize;

    public boolean expanded;

    public TextView toggleView;
    public int toggleTextSize;

    /**
     * Line limit while collapsed, from attribute index 1 with default 3. A value of 0 or less
     * leaves the TextView's limit untouched during initViews.
     */
    public int collapsedLines;

    public ExpandTextView(Context context) {
        // This constructor does not read attributes, so collapsedLines and both text sizes keep
        // their default 0 when initViews runs.
        super(context);
        this.initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readStyleAttributes(attrs);
        this.initViews();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readStyleAttributes(attrs);
        this.initViews();
    }

    public void setText(CharSequence text) {
        // The listener is added before the text changes, so it is in place for the next draw with
        // the new text. Each call adds another listener.
        this.contentText.getViewTreeObserver().addOnPreDrawListener(new PreDrawDispatcher(this, 1));
        this.contentText.setText(text);
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
    }

    private void setExpand(boolean expand) {
        this.expanded = expand;
    }

    /**
     * Indices 0, 1 and 2 are positions in AttrIds.firstAttrs. The sizes are read as plain integers
     * and later passed to setTextSize(float), which treats them as sp. The finally block recycles
     * the TypedArray even if a read throws.
     */
    public final void readStyleAttributes(AttributeSet attrs) {
        TypedArray obtainStyledAttributes = this.getContext().getTheme()
                .obtainStyledAttributes(attrs, AttrIds.firstAttrs, 0, 0);
        try {
            this.collapsedLines = obtainStyledAttributes.getInt(1, 3);
            this.contentTextSize = obtainStyledAttributes.getInt(0, 14);
            this.toggleTextSize = obtainStyledAttributes.getInt(2, 14);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Must run after readStyleAttributes, because it applies the size and line fields to the views
     * it has just inflated.
     */
    public final void initViews() {
        this.setOrientation(VERTICAL);
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_expand_text, this);
        this.contentText = (TextView) this.findViewById(R.id.body_text_view);
        this.contentText.setTextSize((float) this.contentTextSize);
        if (this.collapsedLines > 0) {
            this.contentText.setMaxLines(this.collapsedLines);
        }
        this.toggleView = (TextView) this.findViewById(R.id.expand_toggle_view);
        this.toggleView.setTextSize((float) this.toggleTextSize);
        this.toggleView.setOnClickListener(new ClickDispatcher(this, 0));
    }

    /**
     * The state comes from the label text, not from expanded. "全文" means collapsed, so the limit
     * is lifted and the label becomes "收起". Any other label collapses the body back to
     * collapsedLines.
     */
    public static void toggleExpand(ExpandTextView expandTextView) {
        if ("全文".equals(expandTextView.toggleView.getText().toString().trim())) {
            expandTextView.contentText.setMaxLines(Integer.MAX_VALUE);
            expandTextView.toggleView.setText("收起");
            expandTextView.setExpand(true);
            return;
        }
        expandTextView.contentText.setMaxLines(expandTextView.collapsedLines);
        expandTextView.toggleView.setText("全文");
        expandTextView.setExpand(false);
    }
}
