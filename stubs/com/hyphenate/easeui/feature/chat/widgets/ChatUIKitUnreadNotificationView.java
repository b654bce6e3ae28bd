// Stand-in for the chat UI kit's ChatUIKitUnreadNotificationView (the kit is not served): a notice of new messages
// below the visible ones; a tap hides it and tells the owner.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ChatUIKitUnreadNotificationView extends TextView {
    private Runnable onTap;

    public ChatUIKitUnreadNotificationView(Context context) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(pad * 2, pad, pad * 2, pad);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF0066CC);
        setText("有新消息");
        setVisibility(GONE);
        setOnClickListener(v -> a(this, v));
    }

    public static void a(ChatUIKitUnreadNotificationView notice, View view) {
        notice.setVisibility(GONE);
        if (notice.onTap != null) notice.onTap.run();
    }

    public void setOnTap(Runnable onTap) {
        this.onTap = onTap;
    }
}
