// Stand-in for the chat UI kit's ChatUIKitTitleBarExt (the kit is not served): a title bar whose right-hand control
// opens the settings of what the page shows.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChatUIKitTitleBarExt extends ChatUIKitTitleBarCommon {
    public ChatUIKitTitleBarExt(Context context) {
        this(context, null);
    }

    public ChatUIKitTitleBarExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        getActionView().setText("设置");
        getActionView().setVisibility(View.VISIBLE);
    }

    public View getSettingsView() {
        return getActionView();
    }
}
