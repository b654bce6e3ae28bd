package callback;

/**
 * Told when a dialog (BaseDialogFragment.dismissListener) has been dismissed.
 */
public interface DismissCallback {
    void onDismiss();
}
