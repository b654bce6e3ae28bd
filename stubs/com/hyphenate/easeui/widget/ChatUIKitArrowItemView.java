// Stand-in for the chat UI kit's ChatUIKitArrowItemView (the kit is not served): a settings row with a title, a value
// on the right, an optional line below and an arrow. The layout gives its title (android:title).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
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
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        tvTitle.setText(a.getText(0));
        a.recycle();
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
}
