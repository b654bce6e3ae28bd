// Stand-in for the chat UI kit's ChatUIKitMessageEditController (the kit is not served): edits the text of one of the
// user's sent messages in a dialog; the change is kept on this device.
package com.hyphenate.easeui.feature.chat.controllers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.common.dialog.ChatUIKitAlertDialog;

public class ChatUIKitMessageEditController {
    private final Runnable onEdited;

    public ChatUIKitMessageEditController(Runnable onEdited) {
        this.onEdited = onEdited;
    }

    public static void a(ChatUIKitAlertDialog dialog, EditText input, EMMessage message, ChatUIKitMessageEditController controller, View view) {
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) {
            message.setBody(new EMTextMessageBody(text));
            controller.onEdited.run();
        }
        dialog.dismiss();
    }

    public void edit(Context context, EMMessage message) {
        if (!(message.getBody() instanceof EMTextMessageBody)) return;
        ChatUIKitAlertDialog dialog = new ChatUIKitAlertDialog(context);
        EditText input = new EditText(context);
        input.setText(((EMTextMessageBody) message.getBody()).getMessage());
        Button save = new Button(context);
        save.setText("保存");
        save.setOnClickListener(new MessageEditClickListener(dialog, input, message, this, 0));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(input);
        content.addView(save);
        dialog.setView(content);
        dialog.show();
    }
}
