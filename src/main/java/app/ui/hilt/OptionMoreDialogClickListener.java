/*
 * Handles clicks in the more-options dialog according to mode. Mode 1 only dismisses the dialog.
 * Mode 0 and every other mode first forward the clicked view to the dialog's MessageClickListener,
 * if one is set, and then dismiss.
 */
package app.ui.hilt;

import android.view.View;

import listener.MessageClickListener;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

public final class OptionMoreDialogClickListener implements View.OnClickListener {

  public final OptionMoreDialogFragment dialog;
  public final int mode;

  public OptionMoreDialogClickListener(OptionMoreDialogFragment dialog, int mode) {
    this.dialog = dialog;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        {
          OptionMoreDialogFragment dialog = this.dialog;
          MessageClickListener listener = dialog.listener;
          if (listener != null) {
            listener.onClick(view);
          }
          // Dismissal runs after the listener call and also runs when no listener is set.
          dialog.dismiss();
        }
        break;
      case 1:
        {
          dialog.dismiss();
        }
        break;
      default:
        {
          OptionMoreDialogFragment dialog = this.dialog;
          MessageClickListener listener = dialog.listener;
          if (listener != null) {
            listener.onClick(view);
          }
          dialog.dismiss();
        }
        break;
    }
  }
}
