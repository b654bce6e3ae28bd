package api;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: either a reply whose code is not the success code (code and msg are the
 * server's), or no usable reply at all (code NETWORK_ERROR or the HTTP status).
 */
public class ApiError extends Exception {
    public static final String NETWORK_ERROR = "-1";
    public static final String NETWORK_MESSAGE = "网络出错了，请稍后重试";

    private final String code;
    private final String msg;

    /**
     * msg is what happened (the server's text or the cause's), message the text meant for the
     * user.
     */
    public ApiError(String code, String msg, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.msg = msg;
    }

    public static ApiError from(Throwable throwable) {
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            return new ApiError(String.valueOf(e.code()), "HTTP " + e.code() + " " + e.message(), NETWORK_MESSAGE, e);
        }
        String cause = throwable instanceof IOException ? String.valueOf(throwable.getMessage()) : String.valueOf(throwable);
        return new ApiError(NETWORK_ERROR, cause, NETWORK_MESSAGE, throwable);
    }

    public String getCode() {
        return code;
    }

    public String errorCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String errorMessage() {
        return msg;
    }

    /**
     * code|msg, followed by the cause when there is one; for logs.
     */
    public String getDetail() {
        return getCause() == null ? code + "|" + msg : code + "|" + msg + " (" + getCause() + ")";
    }
}
