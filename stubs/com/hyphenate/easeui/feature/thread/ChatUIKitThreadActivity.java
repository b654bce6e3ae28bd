// Stand-in for the chat UI kit's ChatUIKitThreadActivity (the kit is not served): hosts one thread's page; it asks for
// the camera, pictures or the microphone on the page's behalf and runs the page's action once granted.
package com.hyphenate.easeui.feature.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment;

import java.util.Map;

public class ChatUIKitThreadActivity extends ChatUIKitBaseActivity<ViewBinding> {
    static final String KEY_THREAD_ID = "threadId";

    public static Intent createIntent(Context context, String threadId) {
        return new Intent(context, ChatUIKitThreadActivity.class).putExtra(KEY_THREAD_ID, threadId);
    }

    // kind: 0 camera, 1 pictures, 2 microphone.
    public static void onCameraPermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.onPermissionsResult(0, result);
    }

    public static void onStoragePermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.onPermissionsResult(1, result);
    }

    public static void onRecordPermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.onPermissionsResult(2, result);
    }

    // The thread's fragment is the content.
    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPermissions(ChatUIKitCreateThreadActivity.PERMISSIONS, i -> new ThreadResultCallback(this, i));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatUIKitThreadFragment.newInstance(getIntent().getStringExtra(KEY_THREAD_ID))).commit();
        }
    }
}
