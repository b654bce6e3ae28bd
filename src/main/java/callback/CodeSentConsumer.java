package callback;

import android.util.Log;

import app.util.ToastHelper;
import io.reactivex.functions.Consumer;

/**
 * Reply to a request for an SMS code (kind 19: the login page, with the phone number the code was
 * sent to). The page's countdown is already running; this only confirms the send.
 */
public final class CodeSentConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public CodeSentConsumer(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void accept(Object result) {
        com.bumptech.glide.d_2.s(Log.DEBUG, "LoginFragment2", "getVerificationCode success: " + value);
        ToastHelper.show("验证码已发送");
    }
}
