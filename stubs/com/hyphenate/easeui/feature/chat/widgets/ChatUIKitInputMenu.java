// Stand-in for the chat UI kit's ChatUIKitInputMenu (the kit is not served): the chat's input row, an attach button,
// the text field and a send button.
package com.hyphenate.easeui.feature.chat.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hyphenate.easeui.widget.ChatUIKitInputEditText;

public class ChatUIKitInputMenu extends LinearLayout {
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onAttachClick();

        // The voice recorder to show, or null.
        default Dialog onVoiceRequest() {
            return null;
        }
    }

    private final ChatUIKitInputEditText editText;
    private ChatInputMenuListener listener;

    public ChatUIKitInputMenu(Context context) {
        this(context, null);
    }

    public ChatUIKitInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(0xFFF1F2F3);
        Button attach = new Button(context);
        attach.setText("图片");
        attach.setOnClickListener(v -> {
            if (listener != null) listener.onAttachClick();
        });
        editText = new ChatUIKitInputEditText(context);
        editText.setHint("输入消息");
        editText.setMaxLines(4);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnLongClickListener(v -> {
            Dialog recorder = listener == null ? null : listener.onVoiceRequest();
            if (recorder == null) return false;
            recorder.setOnDismissListener(new DialogDismissListener(this, 0));
            recorder.show();
            return true;
        });
        send.setOnClickListener(v -> {
            String content = editText.getText() == null ? "" : editText.getText().toString().trim();
            if (TextUtils.isEmpty(content) || listener == null) return;
            listener.onSendMessage(content);
            editText.setText(null);
        });
        addView(attach);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    // A dialog over the input closed: typing goes on.
    public static void b(ChatUIKitInputMenu menu, DialogInterface dialog) {
        menu.editText.requestFocus();
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }
}
