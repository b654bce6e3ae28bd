// Stand-in for the IM SDK's com.hyphenate.EMCallBack.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);
}
