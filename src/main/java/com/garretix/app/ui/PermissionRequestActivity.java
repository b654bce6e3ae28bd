package com.garretix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.chat.TaggedValue;

import java.lang.ref.WeakReference;

public class PermissionRequestActivity extends AppCompatActivity {
    public static WeakReference<TaggedValue> pendingCallback;
    public String[] permissions;

    /**
     * Only one request runs at a time. While an earlier callback is still reachable, this call
     * returns without launching, and the new callback is never called.
     */
    public static void requestPermissions(Context context, String[] permissions, TaggedValue callback) {
        WeakReference<TaggedValue> weakReference = pendingCallback;
        if (weakReference != null && weakReference.get() != null) {
            return;
        }
        // Held weakly, so a caller that drops its callback also frees the slot.
        pendingCallback = new WeakReference<>(callback);
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra("permissions", permissions);
        intent.addFlags(872415232);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        getWindow().getDecorView().setSystemUiVisibility(9472);
        getWindow().setStatusBarColor(0);
        super.onCreate(bundle);
        this.permissions = getIntent().getStringArrayExtra("permissions");
        String[] requested = this.permissions;
        // With nothing to ask for, the screen closes at once.
        if (requested == null || requested.length == 0) {
            finish();
            com.bumptech.glide.d_2.s(5, "PermissionRequestActivity", "permissions is empty");
            return;
        }
        com.bumptech.glide.d_2.s(5, "PermissionRequestActivity", "start request permissions");
        // AndroidX requires result launchers to be registered before the activity starts, hence
        // here in onCreate. A screen made again after a configuration change gets the result of the
        // request already shown, and asks no second time.
        ActivityResultLauncher launcher = registerForActivityResult((ActivityResultContract) new ActivityResultContracts.RequestMultiplePermissions(), new com.hyphenate.easeui.feature.conversation.widgets.CallbackDispatcher(this, 11));
        if (bundle == null) {
            launcher.launch(this.permissions);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the slot lets the next request through; a screen made again after a configuration
        // change keeps it for the result.
        WeakReference<TaggedValue> weakReference = pendingCallback;
        if (weakReference != null && !isChangingConfigurations()) {
            weakReference.clear();
            pendingCallback = null;
        }
    }
}
