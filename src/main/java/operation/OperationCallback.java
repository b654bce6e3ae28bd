package operation;

/**
 * Outcome of a multi-step operation such as the IM login: onSuccess once it is done, or onError
 * with a text saying which step failed.
 */
public interface OperationCallback {
    void onSuccess();

    void onError(String message);
}
