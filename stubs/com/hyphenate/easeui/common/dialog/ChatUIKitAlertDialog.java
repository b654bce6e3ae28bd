// Stand-in for the chat UI kit's ChatUIKitAlertDialog (the kit is not served): a dialog around the given view.
package com.hyphenate.easeui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ChatUIKitAlertDialog extends Dialog {
    public ChatUIKitAlertDialog(Context context) {
        super(context);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
