package im;

import operation.OperationCallback;

/**
 * Result of the IM sign-in as the start screen takes it: onSuccess, or onFailed with the reason.
 * It can go wherever an OperationCallback is expected; onError reaches onFailed.
 */
public interface ImLoginCallback extends OperationCallback {
    void onFailed(String err);

    @Override
    default void onError(String message) {
        onFailed(message);
    }
}
