// Stand-in for the chat UI kit's ChatUIKitShowVideoActivity (the kit is not served): plays a video message's file; a
// missing file is reported and closes the page.
package com.hyphenate.easeui.feature.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.databinding.UikitShowvideoActivityBinding;

import java.io.File;

import kotlin.Unit;

public class ChatUIKitShowVideoActivity extends ChatUIKitBaseActivity<UikitShowvideoActivityBinding> {
    public static Intent createIntent(Context context, EMMessage message) {
        return new Intent(context, ChatUIKitShowVideoActivity.class)
                .putExtra(ChatUIKitShowBigImageActivity.KEY_CONVERSATION_ID, message.conversationId())
                .putExtra(ChatUIKitShowBigImageActivity.KEY_MESSAGE_ID, message.getMsgId());
    }

    // Loading progress, in percent.
    public static Object g(ChatUIKitShowVideoActivity activity, int progress) {
        activity.getBinding().loadingLayout.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public static Object f(ChatUIKitShowVideoActivity activity, EMMessage message) {
        activity.getBinding().evpPlayer.setVideoURI(Uri.fromFile(new File(ChatUIKitShowNormalFileActivity.path(message))));
        activity.getBinding().evpPlayer.start();
        return Unit.INSTANCE;
    }

    public static Object h(EMMessage message, ChatUIKitShowVideoActivity activity, int code, String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public UikitShowvideoActivityBinding getViewBinding(LayoutInflater inflater) {
        return UikitShowvideoActivityBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = ChatUIKitShowBigImageActivity.message(getIntent());
        String path = ChatUIKitShowNormalFileActivity.path(message);
        if (path == null || !new File(path).exists()) {
            new FileVideoMessageCallback(this, message).invoke(404, "视频不存在");
            return;
        }
        new ActivityIntInvoker(this, 2).invoke(100);
        new FileVideoMessageAction(this, message, 1).invoke();
    }
}
