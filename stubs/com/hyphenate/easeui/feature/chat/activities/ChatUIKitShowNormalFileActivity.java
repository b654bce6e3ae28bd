// Stand-in for the chat UI kit's ChatUIKitShowNormalFileActivity (the kit is not served): a file message's file, opened
// with the app that views it; a missing file is reported and closes the page.
package com.hyphenate.easeui.feature.chat.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.databinding.UikitActivityShowFileBinding;

import java.io.File;

import kotlin.Unit;

public class ChatUIKitShowNormalFileActivity extends ChatUIKitBaseActivity<UikitActivityShowFileBinding> {
    public static Intent createIntent(Context context, EMMessage message) {
        return new Intent(context, ChatUIKitShowNormalFileActivity.class)
                .putExtra(ChatUIKitShowBigImageActivity.KEY_CONVERSATION_ID, message.conversationId())
                .putExtra(ChatUIKitShowBigImageActivity.KEY_MESSAGE_ID, message.getMsgId());
    }

    // The file a media message carries, or null.
    static String path(EMMessage message) {
        if (message == null || !(message.getBody() instanceof EMCustomMessageBody)) return null;
        return ((EMCustomMessageBody) message.getBody()).getParams().get("path");
    }

    // Loading progress, in percent.
    public static Object f(ChatUIKitShowNormalFileActivity activity, int progress) {
        activity.getBinding().progressBar.setProgress(progress);
        activity.getBinding().textView.setText(progress + "%");
        return Unit.INSTANCE;
    }

    public static Object h(ChatUIKitShowNormalFileActivity activity, EMMessage message) {
        activity.getBinding().loadingLayout.setVisibility(View.GONE);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(new File(path(message)))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
        return Unit.INSTANCE;
    }

    public static Object g(ChatUIKitShowNormalFileActivity activity, EMMessage message, int code, String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public UikitActivityShowFileBinding getViewBinding(LayoutInflater inflater) {
        return UikitActivityShowFileBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = ChatUIKitShowBigImageActivity.message(getIntent());
        String path = path(message);
        if (path == null || !new File(path).exists()) {
            new FileVideoMessageCallback(this, message).invoke(404, "文件不存在");
            return;
        }
        new ActivityIntInvoker(this, 1).invoke(100);
        new FileVideoMessageAction(this, message, 0).invoke();
    }
}
