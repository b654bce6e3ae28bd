package com.hyphenate.easeui.feature.group;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler of the app's dialogs; kind tells which action runs.
 * Kind 15: the agreement dialog's cancel, which closes the dialog without agreeing.
 */
public final class g_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 15) {
            // The dialog's dismiss listener decides what happens when nothing was agreed.
            ((DialogFragment) target).dismiss();
        }
    }
}
