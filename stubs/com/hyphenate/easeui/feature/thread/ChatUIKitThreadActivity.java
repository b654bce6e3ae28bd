// Stand-in for the chat UI kit's ChatUIKitThreadActivity (the kit is not served): hosts one thread's page; it asks for
// the camera, pictures or the microphone on the page's behalf and runs the page's action once granted.
package com.hyphenate.easeui.feature.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatUIKitThreadActivity extends AppCompatActivity {
    static final String KEY_THREAD_ID = "threadId";

    private final List<ActivityResultLauncher<String[]>> launchers = new ArrayList<>();
    private final Runnable[] pending = new Runnable[3];

    public static Intent createIntent(Context context, String threadId) {
        return new Intent(context, ChatUIKitThreadActivity.class).putExtra(KEY_THREAD_ID, threadId);
    }

    public static void onCameraPermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.granted(0, result);
    }

    public static void onStoragePermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.granted(1, result);
    }

    public static void onRecordPermissionsResult(ChatUIKitThreadActivity activity, Map result) {
        activity.granted(2, result);
    }

    // kind: 0 camera, 1 pictures, 2 microphone.
    public void runWithPermission(int kind, Runnable action) {
        pending[kind] = action;
        launchers.get(kind).launch(ChatUIKitCreateThreadActivity.PERMISSIONS[kind]);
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
        for (int i = 0; i < pending.length; i++) {
            launchers.add(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ThreadResultCallback(this, i)));
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatUIKitThreadFragment.newInstance(getIntent().getStringExtra(KEY_THREAD_ID))).commit();
        }
    }
}
