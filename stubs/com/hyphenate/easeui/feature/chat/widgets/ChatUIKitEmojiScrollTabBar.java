// Stand-in for the chat UI kit's ChatUIKitEmojiScrollTabBar (the kit is not served): the emoji groups' tab row; a tap on
// a tab marks it and tells the listener.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.IntConsumer;

public class ChatUIKitEmojiScrollTabBar extends LinearLayout {
    private IntConsumer listener;

    public ChatUIKitEmojiScrollTabBar(Context context) {
        super(context);
    }

    public ChatUIKitEmojiScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ChatUIKitEmojiScrollTabBar bar, int index, View view) {
        for (int i = 0; i < bar.getChildCount(); i++) bar.getChildAt(i).setBackgroundColor(i == index ? 0xFFDDE3EA : 0);
        if (bar.listener != null) bar.listener.accept(index);
    }

    public void addTab(String label) {
        TextView tab = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tab.setPadding(pad, pad / 2, pad, pad / 2);
        tab.setText(label);
        tab.setOnClickListener(new WidgetClickListener(getChildCount(), 0, this));
        addView(tab);
    }

    public void setOnTabSelected(IntConsumer listener) {
        this.listener = listener;
    }
}
