/*
 * Failure callback for IM login or logout, which receives the numeric error code and the
 * description as its two arguments. It formats them as "code|text" and sends the result to
 * OperationCallback.onError. Mode 0 labels a logout failure; other modes label a login failure,
 * which is also logged.
 */
package app.chat;

import kotlin.jvm.functions.Function2;
import operation.OperationCallback;

public final class ImFailureAction implements Function2 {
    public final int mode;
    public final OperationCallback callback;

    public ImFailureAction(OperationCallback operationCallback, int i) {
        this.mode = i;
        this.callback = operationCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.mode;
        Integer num = (Integer) p0;
        String str = (String) p1;
        switch (i) {
            case 0:
                String message = "doLogoutIM failed: " + num + "|" + str;
                this.callback.onError(message);
                return null;
            default:
                String msg = "doLoginIM failed: " + num + "|" + str;
                this.callback.onError(msg);
                com.bumptech.glide.d_2.s(5, "IMUserHelper", "doLoginIM failed: " + num + "|" + str);
                return null;
        }
    }
}
