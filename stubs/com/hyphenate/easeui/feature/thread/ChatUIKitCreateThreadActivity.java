// Stand-in for the chat UI kit's ChatUIKitCreateThreadActivity (the kit is not served): hosts the new-thread page; it
// asks for the camera, pictures or the microphone on the page's behalf and runs the page's action once granted.
package com.hyphenate.easeui.feature.thread;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatUIKitCreateThreadActivity extends AppCompatActivity {
    static final String[][] PERMISSIONS = {
            {Manifest.permission.CAMERA},
            {Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE},
            {Manifest.permission.RECORD_AUDIO}};
    private static final String KEY_GROUP_ID = "groupId";

    private final List<ActivityResultLauncher<String[]>> launchers = new ArrayList<>();
    private final Runnable[] pending = new Runnable[PERMISSIONS.length];

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitCreateThreadActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    public static void onCameraPermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.granted(0, result);
    }

    public static void onStoragePermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.granted(1, result);
    }

    public static void onRecordPermissionsResult(ChatUIKitCreateThreadActivity activity, Map result) {
        activity.granted(2, result);
    }

    // kind: 0 camera, 1 pictures, 2 microphone.
    public void runWithPermission(int kind, Runnable action) {
        pending[kind] = action;
        launchers.get(kind).launch(PERMISSIONS[kind]);
    }

    private void granted(int kind, Map<?, ?> result) {
        Runnable action = pending[kind];
        pending[kind] = null;
        if (action != null && !result.isEmpty() && !result.containsValue(Boolean.FALSE)) action.run();
        else if (action != null) Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < PERMISSIONS.length; i++) {
            launchers.add(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CreateThreadResultCallback(this, i)));
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatUIKitCreateThreadFragment.newInstance(getIntent().getStringExtra(KEY_GROUP_ID))).commit();
        }
    }
}
