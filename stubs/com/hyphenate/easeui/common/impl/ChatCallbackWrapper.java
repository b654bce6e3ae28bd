// Stand-in for the chat UI kit's ChatCallbackWrapper (the kit is not served): makes the main-thread handler that the
// app's provider asks for.
package com.hyphenate.easeui.common.impl;

import android.os.Handler;
import android.os.Looper;

public class ChatCallbackWrapper {
    public static Object a() {
        return new Handler(Looper.getMainLooper());
    }
}
