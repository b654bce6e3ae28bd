package com.garretix.app.data;

/**
 * Envelope of every ApiService reply: {"code": "200", "msg": "success", "data": ...}. Any other
 * code is a refusal whose msg says why; RequestModel turns it into an ApiError.
 */
public class BaseResponse<T> {
    public static final String SUCCESS_CODE = "200";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
