// Stand-in for the chat UI kit's UIKitChatActivity (the kit is not served): hosts the chat page of one single or group
// conversation. actionStart is static for Kotlin callers and on Companion for Java callers of the compiled object. The
// photo picker's launcher is registered here, before the activity starts, as the app's callback needs; so are the
// kit's permission requests (camera, pictures, microphone, notifications), each running its action once granted.
package com.hyphenate.easeui.feature.chat.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.UIKitChatFragment;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;

import java.util.List;
import java.util.Map;

public class UIKitChatActivity extends ChatUIKitBaseActivity<ViewBinding> {
    public static final String KEY_CONVERSATION_ID = "conversationId";
    public static final String KEY_CHAT_TYPE = "chatType";
    public static final Companion Companion = new Companion();

    private static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA},
            {Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE},
            {Manifest.permission.RECORD_AUDIO},
            {Build.VERSION.SDK_INT >= 33 ? Manifest.permission.POST_NOTIFICATIONS : Manifest.permission.VIBRATE}};

    private ActivityResultLauncher photoLauncher;

    public static final class Companion {
        private Companion() {
        }

        public void actionStart(Context context, String conversationId, ChatUIKitType chatType) {
            Intent intent = new Intent(context, UIKitChatActivity.class)
                    .putExtra(KEY_CONVERSATION_ID, conversationId)
                    .putExtra(KEY_CHAT_TYPE, chatType.name());
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void actionStart(Context context, String conversationId, ChatUIKitType chatType) {
        Companion.actionStart(context, conversationId, chatType);
    }

    // Permission results: camera, pictures, microphone, notifications.
    public static void g(UIKitChatActivity activity, Map result) {
        activity.onPermissionsResult(0, result);
    }

    public static void h(UIKitChatActivity activity, Map result) {
        activity.onPermissionsResult(1, result);
    }

    public static void i(UIKitChatActivity activity, Map result) {
        activity.onPermissionsResult(2, result);
    }

    public static void f(UIKitChatActivity activity, Map result) {
        activity.onPermissionsResult(3, result);
    }

    // The chat fragment is the content.
    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPermissions(PERMISSIONS, n -> new UIKitChatResultCallback(this, n));
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null) photoLauncher = callback.registerPhotoSelectCallback(this, this::onPhotosSelected);
        if (savedInstanceState == null) {
            String conversationId = getIntent().getStringExtra(KEY_CONVERSATION_ID);
            String type = getIntent().getStringExtra(KEY_CHAT_TYPE);
            ChatUIKitType chatType = ChatUIKitType.GROUP_CHAT.name().equals(type) ? ChatUIKitType.GROUP_CHAT : ChatUIKitType.SINGLE_CHAT;
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, UIKitChatFragment.newInstance(conversationId, chatType), "chat").commit();
        }
    }

    // Opens the app's photo and video picker; the picked items are sent into this chat.
    public void selectPhotos() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null && photoLauncher != null) callback.startPhotoSelect(this, photoLauncher);
    }

    private void onPhotosSelected(List<ChatBridgeHelper.MediaResource> resources) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("chat");
        if (fragment instanceof UIKitChatFragment && ((UIKitChatFragment) fragment).getChatLayout() != null) {
            ((UIKitChatFragment) fragment).getChatLayout().sendMediaMessages(resources);
        }
    }
}
