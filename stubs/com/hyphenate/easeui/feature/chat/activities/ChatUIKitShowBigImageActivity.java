// Stand-in for the chat UI kit's ChatUIKitShowBigImageActivity (the kit is not served): an image message full screen.
// The picture is the file the message carries (its "path"); a missing file is reported and closes the page.
package com.hyphenate.easeui.feature.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.databinding.UikitActivityShowBigImageBinding;

import java.io.File;

import kotlin.Unit;

public class ChatUIKitShowBigImageActivity extends ChatUIKitBaseActivity<UikitActivityShowBigImageBinding> {
    static final String KEY_CONVERSATION_ID = "conversationId";
    static final String KEY_MESSAGE_ID = "messageId";

    public static Intent createIntent(Context context, EMMessage message) {
        return new Intent(context, ChatUIKitShowBigImageActivity.class)
                .putExtra(KEY_CONVERSATION_ID, message.conversationId()).putExtra(KEY_MESSAGE_ID, message.getMsgId());
    }

    // The scale the picture opens at.
    public static Object i() {
        return 1f;
    }

    // Loading progress, in percent.
    public static Object h(ChatUIKitShowBigImageActivity activity, int progress) {
        activity.getBinding().pbLoadLocal.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public static Object f(ChatUIKitShowBigImageActivity activity, EMMessage message) {
        Glide.with(activity).load(new File(path(message))).into(activity.getBinding().image);
        return Unit.INSTANCE;
    }

    static String path(EMMessage message) {
        return ChatUIKitShowNormalFileActivity.path(message);
    }

    static EMMessage message(Intent intent) {
        String conversationId = intent.getStringExtra(KEY_CONVERSATION_ID);
        String messageId = intent.getStringExtra(KEY_MESSAGE_ID);
        if (conversationId == null) return null;
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(conversationId).getAllMessages()) {
            if (message.getMsgId().equals(messageId)) return message;
        }
        return null;
    }

    @Override
    public UikitActivityShowBigImageBinding getViewBinding(LayoutInflater inflater) {
        return UikitActivityShowBigImageBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().image.setScale((Float) i());
        getBinding().image.setOnClickListener(v -> finish());
        EMMessage message = message(getIntent());
        new ActivityIntInvoker(this, 0).invoke(0);
        String path = message == null ? null : path(message);
        if (path != null && new File(path).exists()) {
            new ActivityIntInvoker(this, 0).invoke(100);
            new BigImageDownloadAction(this, message, 1).invoke();
        } else {
            new BigImageDownloadAction(this, message, 0).invoke();
        }
    }

    void fail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
