/*
 * When the dialog is dismissed, this calls the fragment's optional dismissListener first and then
 * the fragment's own dismiss().
 */
package com.garretix.lib_common.base;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BottomDialogFragment dialog;

    public DialogDismissListener(BottomDialogFragment bottomDialogFragment) {
        this.dialog = bottomDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.dialog.dismissListener != null) {
            this.dialog.dismissListener.onDismiss();
        }
        this.dialog.dismiss();
    }
}
