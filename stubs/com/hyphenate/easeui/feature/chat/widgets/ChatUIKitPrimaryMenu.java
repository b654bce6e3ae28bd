// Stand-in for the chat UI kit's ChatUIKitPrimaryMenu (the kit is not served): a typing row, a text field between a
// voice button and a send button; the field takes the keyboard when the kit asks.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.widget.ChatUIKitInputEditText;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitPrimaryMenu extends LinearLayout {
    private final Lazy<EditText> input = LazyKt.lazy(new PrimaryMenuSupplier(this, 0));
    private final Lazy<Button> send = LazyKt.lazy(new PrimaryMenuSupplier(this, 1));
    private final Lazy<Button> voice = LazyKt.lazy(new PrimaryMenuSupplier(this, 2));

    public ChatUIKitPrimaryMenu(Context context) {
        this(context, null);
    }

    public ChatUIKitPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(voice.getValue());
        addView(input.getValue(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send.getValue());
    }

    // The parts: the field, send, voice.
    public static Object c(ChatUIKitPrimaryMenu menu) {
        EditText input = new ChatUIKitInputEditText(menu.getContext());
        input.setHint("输入消息");
        return input;
    }

    public static Object d(ChatUIKitPrimaryMenu menu) {
        Button send = new Button(menu.getContext());
        send.setText("发送");
        return send;
    }

    public static Object e(ChatUIKitPrimaryMenu menu) {
        Button voice = new Button(menu.getContext());
        voice.setText("语音");
        return voice;
    }

    // The field takes the keyboard.
    public static void b(ChatUIKitPrimaryMenu menu) {
        EditText input = menu.input.getValue();
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) menu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
