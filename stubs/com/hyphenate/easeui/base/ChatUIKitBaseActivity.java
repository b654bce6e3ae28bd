// Stand-in for the chat UI kit's ChatUIKitBaseActivity (the kit is not served): an activity whose content is the view
// binding that the subclass inflates; it asks for permissions on its pages' behalf and runs their action once granted.
package com.hyphenate.easeui.base;

import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

public abstract class ChatUIKitBaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public AppCompatActivity mContext;
    private B binding;
    private final List<ActivityResultLauncher<String[]>> permissionLaunchers = new ArrayList<>();
    private String[][] permissions;
    private Runnable[] pendingActions;

    public abstract B getViewBinding(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = getViewBinding(getLayoutInflater());
        if (binding != null) setContentView(binding.getRoot());
    }

    public B getBinding() {
        return binding;
    }

    // One request a kind of permissions, registered before the activity starts; the kind's callback hands its result to
    // onPermissionsResult.
    @SuppressWarnings("unchecked")
    protected void registerPermissions(String[][] permissions, IntFunction<ActivityResultCallback> callbacks) {
        this.permissions = permissions;
        pendingActions = new Runnable[permissions.length];
        for (int kind = 0; kind < permissions.length; kind++) {
            permissionLaunchers.add(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callbacks.apply(kind)));
        }
    }

    public void runWithPermission(int kind, Runnable action) {
        pendingActions[kind] = action;
        permissionLaunchers.get(kind).launch(permissions[kind]);
    }

    protected void onPermissionsResult(int kind, Map<?, ?> result) {
        Runnable action = pendingActions[kind];
        pendingActions[kind] = null;
        if (action != null && !result.isEmpty() && !result.containsValue(Boolean.FALSE)) action.run();
        else if (action != null) Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
    }

    // The field takes the keyboard.
    public static void e(EditText editText) {
        editText.requestFocus();
        InputMethodManager input = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) input.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
