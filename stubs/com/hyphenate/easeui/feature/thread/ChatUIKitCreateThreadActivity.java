// Stand-in for the chat UI kit's ChatUIKitCreateThreadActivity (the kit is not served): hosts the new-thread page; it
// asks for the camera, pictures or the microphone on the page's behalf and runs the page's action once granted.
package com.hyphenate.easeui.feature.thread;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment;

import java.util.Map;

public class ChatUIKitCreateThreadActivity extends ChatUIKitBaseActivity<ViewBinding> {
    static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA},
            {Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE},
            {Manifest.permission.RECORD_AUDIO}};
    private static final String KEY_GROUP_ID = "groupId";

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitCreateThreadActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    // kind: 0 camera, 1 pictures, 2 microphone.
    public static void onCameraPermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.onPermissionsResult(0, result);
    }

    public static void onStoragePermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.onPermissionsResult(1, result);
    }

    public static void onRecordPermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.onPermissionsResult(2, result);
    }

    // The new-thread fragment is the content.
    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPermissions(PERMISSIONS, i -> new CreateThreadResultCallback(this, i));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatUIKitCreateThreadFragment.newInstance(getIntent().getStringExtra(KEY_GROUP_ID))).commit();
        }
    }
}
