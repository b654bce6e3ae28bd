// Stand-in for the chat UI kit's plain title bar container (the kit is not served): a back control, the title and an
// action button (hidden until a page shows it). Back finishes the page unless the page sets its own listener.
package com.hyphenate.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatUIKitTitleBarCommon extends FrameLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView actionView;

    public ChatUIKitTitleBarCommon(Context context) {
        this(context, null);
    }

    public ChatUIKitTitleBarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(pad * 4);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) activity.onBackPressed();
        });
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF14181F);
        titleView.setSingleLine();
        actionView = new Button(context);
        actionView.setId(com.hyphenate.easeui.R.id.action_btn);
        actionView.setVisibility(GONE);
        row.addView(backView);
        row.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(actionView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getBackView() {
        return backView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getActionView() {
        return actionView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    private Activity activity() {
        for (Context c = getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }
}
