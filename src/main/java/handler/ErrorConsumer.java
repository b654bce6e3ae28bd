package handler;

import api.ApiError;
import api.ErrorCallback;

import com.bumptech.glide.d_2;

/**
 * Error side of a request whose failure the user need not see (a count refresh): the error is only
 * logged, with the code of the request.
 */
public final class ErrorConsumer extends ErrorCallback {
    public final int code;

    public ErrorConsumer(int code) {
        this.code = code;
    }

    @Override
    public void error(ApiError apiError) {
        d_2.s(5, "ErrorConsumer", "request " + code + " failed: " + apiError.getMsg());
    }
}
