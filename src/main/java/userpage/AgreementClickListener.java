package userpage;

import android.view.View;

import com.garretix.app.ui.page.user.AgreementDialogFragment;

/**
 * Buttons of the agreement dialog: 0 cancel, 1 agree. Each hands the click to the listener the
 * dialog's host set, and only closes the dialog when the host set none.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final AgreementDialogFragment dialog;
    public final int action;

    public AgreementClickListener(AgreementDialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = action == 0 ? dialog.groupListener : dialog.imListener;
        if (listener != null) {
            listener.onClick(view);
        } else {
            dialog.dismiss();
        }
    }
}
