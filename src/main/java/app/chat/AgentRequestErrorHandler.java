/*
 * Turns a failed agent-login request into an error message for an OperationCallback. The mode
 * picks the prefix: 0 marks a registerAgentUser failure, and any other value marks a getUserSig
 * failure.
 */
package app.chat;

import api.ApiError;
import api.ErrorCallback;
import operation.OperationCallback;

public final class AgentRequestErrorHandler extends ErrorCallback {
    public final int mode;
    public final OperationCallback callback;

    public AgentRequestErrorHandler(OperationCallback operationCallback, int i) {
        this.mode = i;
        this.callback = operationCallback;
    }

    @Override
    public final void error(ApiError apiError) {
        // For example, mode 0 with server message "timeout" reports "registerAgentUser failed:
        // timeout".
        switch (this.mode) {
            case 0:
                String errorMessage = apiError.getMsg();
                this.callback.onError("registerAgentUser failed: " + errorMessage);
                return;
            default:
                String errorMessage2 = apiError.getMsg();
                this.callback.onError("getUserSig failed: " + errorMessage2);
                return;
        }
    }
}
