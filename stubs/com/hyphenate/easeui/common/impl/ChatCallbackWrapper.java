// Stand-in for the chat UI kit's ChatCallbackWrapper (the kit is not served): runs an IM callback's result on the main
// thread.
package com.hyphenate.easeui.common.impl;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatCallbackWrapper {
    private static final Lazy<Handler> MAIN = LazyKt.lazy(() -> (Handler) a());

    public static Object a() {
        return new Handler(Looper.getMainLooper());
    }

    public static void onMain(Runnable result) {
        MAIN.getValue().post(result);
    }
}
