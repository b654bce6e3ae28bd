// Stand-in for the chat UI kit's ChatUIKitMessageReplyView (the kit is not served): the quoted message above the input,
// its sender over its text, with a close control; a long press on the text copies it.
package com.hyphenate.easeui.feature.chat.reply;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitMessageReplyView extends LinearLayout {
    private final Lazy<TextView> title = LazyKt.lazy(new ReplyViewSupplier(this, 0));
    private final Lazy<TextView> content = LazyKt.lazy(new ReplyViewSupplier(this, 1));
    private final Lazy<TextView> close = LazyKt.lazy(new ReplyViewSupplier(this, 2));
    private final Lazy<LinearLayout> texts = LazyKt.lazy(new ReplyViewSupplier(this, 3));
    private final Lazy<Integer> padding = LazyKt.lazy(new ReplyViewSupplier(this, 4));
    private Runnable onClose;
    protected EMMessage quoted;

    public ChatUIKitMessageReplyView(Context context) {
        this(context, null);
    }

    public ChatUIKitMessageReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEFF2);
        setPadding(padding.getValue() * 2, padding.getValue(), padding.getValue(), padding.getValue());
        texts.getValue().addView(title.getValue());
        texts.getValue().addView(content.getValue());
        addView(texts.getValue(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(close.getValue());
        content.getValue().setOnLongClickListener(new ReplyLongClickListener(this, 0));
        close.getValue().setOnClickListener(v -> d(this, v));
    }

    // The parts: sender, text, close control, their column, the padding.
    public static Object b(ChatUIKitMessageReplyView view) {
        TextView title = new TextView(view.getContext());
        title.setTextColor(0xFF75828A);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return title;
    }

    public static Object g(ChatUIKitMessageReplyView view) {
        TextView content = new TextView(view.getContext());
        content.setTextColor(0xFF14181F);
        content.setMaxLines(2);
        return content;
    }

    public static Object c(ChatUIKitMessageReplyView view) {
        TextView close = new TextView(view.getContext());
        close.setText("✕");
        close.setPadding(view.padding.getValue(), 0, view.padding.getValue(), 0);
        return close;
    }

    public static Object f(ChatUIKitMessageReplyView view) {
        LinearLayout texts = new LinearLayout(view.getContext());
        texts.setOrientation(VERTICAL);
        return texts;
    }

    public static Object h(ChatUIKitMessageReplyView view) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, view.getResources().getDisplayMetrics());
    }

    public static boolean e(ChatUIKitMessageReplyView view, View v) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("quote", view.content.getValue().getText()));
        return true;
    }

    public static void d(ChatUIKitMessageReplyView view, View v) {
        if (view.onClose != null) view.onClose.run();
    }

    public void setOnCloseListener(Runnable onClose) {
        this.onClose = onClose;
    }

    public void show(EMMessage message) {
        quoted = message;
        title.getValue().setText("回复 " + ChatUIKitClient.getUserProfile(message.getFrom()).getRemarkOrName());
        content.getValue().setText(ChatUIKitLayout.describe(message));
    }
}
