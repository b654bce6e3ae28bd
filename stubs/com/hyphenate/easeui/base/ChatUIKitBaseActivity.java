// Stand-in for the chat UI kit's ChatUIKitBaseActivity (the kit is not served): an activity whose content is the view
// binding that the subclass inflates.
package com.hyphenate.easeui.base;

import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class ChatUIKitBaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public AppCompatActivity mContext;
    private B binding;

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

    // The field takes the keyboard.
    public static void e(EditText editText) {
        editText.requestFocus();
        InputMethodManager input = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) input.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
