/*
 * Success callback for IM logout or login passed to ChatUIKitClient. It reports onSuccess to the
 * OperationCallback and then sets the helper's loggedIn flag: false for mode 0 (logout) and true
 * for other modes (login).
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import operation.OperationCallback;

public final class ImLoginCallback implements Function0 {
    public final int mode;
    public final ImUserHelper helper;
    public final OperationCallback callback;

    public ImLoginCallback(ImUserHelper imUserHelper, OperationCallback operationCallback, int i) {
        this.mode = i;
        this.helper = imUserHelper;
        this.callback = operationCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ImUserHelper imUserHelper = this.helper;
                OperationCallback operationCallback = this.callback;
                imUserHelper.getClass();
                // onSuccess runs before loggedIn is cleared, so code inside it still sees the
                // previous value.
                operationCallback.onSuccess();
                imUserHelper.loggedIn = false;
                return null;
            default:
                ImUserHelper imUserHelper2 = this.helper;
                OperationCallback operationCallback2 = this.callback;
                imUserHelper2.getClass();
                com.bumptech.glide.d_2.s(3, "IMUserHelper", "doLoginIM success");
                // The flag is set only after onSuccess returns, so onSuccess observes the value
                // from before this login.
                operationCallback2.onSuccess();
                imUserHelper2.loggedIn = true;
                return null;
        }
    }
}
