package dialog;

import androidx.fragment.app.FragmentManager;

import com.garretix.lib_common.base.MessageDialogFragment;

import listener.MessageClickListener;

/**
 * Shows the shared confirm dialog: the message as its title, with OK and cancel buttons.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * The listener gets the clicked button (either one) before the dialog dismisses itself.
     */
    public static void showConfirmDialog(FragmentManager manager, String message, MessageClickListener listener) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.message = message;
        dialog.listener = listener;
        dialog.show(manager, "MessageDialogFragment");
    }
}
