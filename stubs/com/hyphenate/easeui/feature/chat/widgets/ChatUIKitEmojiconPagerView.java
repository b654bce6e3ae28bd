// Stand-in for the chat UI kit's ChatUIKitEmojiconPagerView (the kit is not served): the emoji pages' pager, only laid
// out by its binding here.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ChatUIKitEmojiconPagerView extends ViewPager {
    public ChatUIKitEmojiconPagerView(Context context) {
        super(context);
    }

    public ChatUIKitEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
