// Stand-in for the chat UI kit's ChatUIKitDialogController (the kit is not served): the chat's confirm and tip dialogs;
// the confirm button, or the tip's only one, runs the given action.
package com.hyphenate.easeui.feature.chat.controllers;

import android.content.Context;

import com.hyphenate.easeui.common.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatUIKitDialogController {
    // The buttons' words: confirm, cancel, acknowledge.
    public static Object e() {
        return "确定";
    }

    public static Object a() {
        return "取消";
    }

    public static Object c() {
        return "知道了";
    }

    public static Object d(Function0 action) {
        return action.invoke();
    }

    public static Object f(Function0 action) {
        return Unit.INSTANCE;
    }

    public static Object b(Function0 action) {
        return action.invoke();
    }

    @SuppressWarnings("unchecked")
    public void showConfirm(Context context, String title, Function0 onConfirm) {
        new CustomDialog(context, title, null, true, (String) a(), (String) e(),
                new DialogControllerSupplier(1, onConfirm), new DialogControllerSupplier(0, onConfirm)).show();
    }
}
