// Stand-in for the chat UI kit's ChatUIKitArrowItemView (the kit is not served): a settings row with a title, a value
// on the right, an optional line below and an arrow. Until a page sets a title, the row shows its view id's name.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatUIKitArrowItemView extends LinearLayout {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvSubTitle;

    public ChatUIKitArrowItemView(Context context) {
        this(context, null);
    }

    public ChatUIKitArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF14181F);
        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF5A6B7F);
        TextView arrow = new TextView(context);
        arrow.setText(" >");
        arrow.setTextColor(0xFF5A6B7F);
        row.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(tvContent);
        row.addView(arrow);
        tvSubTitle = new TextView(context);
        tvSubTitle.setTextColor(0xFF5A6B7F);
        tvSubTitle.setVisibility(GONE);
        addView(row);
        addView(tvSubTitle);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (tvTitle.length() == 0 && getId() != NO_ID) {
            tvTitle.setText(getResources().getResourceEntryName(getId()).replace("item_", "").replace('_', ' '));
        }
    }
}
