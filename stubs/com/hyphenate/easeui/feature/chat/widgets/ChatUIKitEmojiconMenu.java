// Stand-in for the chat UI kit's ChatUIKitEmojiconMenu (the kit is not served): the emoji panel, its pages over its
// group tabs.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;

public class ChatUIKitEmojiconMenu extends LinearLayout {
    private ChatUIKitEmojiconPagerView pager;

    public ChatUIKitEmojiconMenu(Context context) {
        this(context, null);
    }

    public ChatUIKitEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Builds the panel once it is shown.
    public static Object a(Context context, ChatUIKitEmojiconMenu menu) {
        if (menu.pager != null) return Unit.INSTANCE;
        menu.pager = new ChatUIKitEmojiconPagerView(context);
        ChatUIKitEmojiScrollTabBar tabs = new ChatUIKitEmojiScrollTabBar(context);
        tabs.addTab("😀");
        tabs.setOnTabSelected(index -> menu.pager.setCurrentItem(0));
        menu.addView(menu.pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        menu.addView(tabs);
        return Unit.INSTANCE;
    }
}
