// Stand-in for the chat UI kit's ChatUIKitSwitchItemView (the kit is not served): a settings row with a title and a
// switch; its listener hears every change of the switch. The layout gives its title (android:title).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class ChatUIKitSwitchItemView extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChatUIKitSwitchItemView switchItemView, boolean isChecked);
    }

    private final TextView tvTitle;
    private final Switch switchItem;

    public ChatUIKitSwitchItemView(Context context) {
        this(context, null);
    }

    public ChatUIKitSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad / 2, pad, pad / 2);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF14181F);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        tvTitle.setText(a.getText(0));
        a.recycle();
        switchItem = new Switch(context);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(switchItem);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public boolean isChecked() {
        return switchItem.isChecked();
    }

    public void setChecked(boolean checked) {
        switchItem.setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        switchItem.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onCheckedChanged(this, checked));
    }

    public void setSwitchTarckDrawable(int drawableRes) {
        if (drawableRes != 0) switchItem.setTrackResource(drawableRes);
    }

    public void setSwitchThumbDrawable(int drawableRes) {
        if (drawableRes != 0) switchItem.setThumbResource(drawableRes);
    }
}
