/*
 * Reacts to WelcomeActivity's IM login result and to a dialog dismissal. On success, moved to the
 * main thread when needed, it initializes the UMeng SDK. It then opens UnderageModeActivity when
 * saved underage-mode data is non-empty, or MainActivity otherwise, and closes the welcome screen.
 * Failure only logs and shows a toast.
 */
package com.garretix.app.ui;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.garretix.app.ui.page.UnderageModeActivity;
import com.garretix.app.ui.page.main.MainActivity;

import callback.DismissCallback;
import im.ImLoginCallback;
import app.memory.AppActivityTracker;
import session.UserSession;
import app.util.ToastHelper;

public final class WelcomeImCallback implements ImLoginCallback, DismissCallback {
    public final WelcomeActivity activity;

    public WelcomeImCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Only a dismissal while agreed is still false reaches finishAll; after agreement,
        // dismissing does nothing.
        if (!activity.agreed) {
            AppActivityTracker.getInstance().finishAll();
        }
    }

    @Override
    public void onSuccess() {
        // The IM client reports on its own thread; the next screen is opened from the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts this same method, so the rest of it runs once, on the UI thread.
            activity.runOnUiThread(this::onSuccess);
            return;
        }
        com.bumptech.glide.d_2.s(Log.DEBUG, "WelcomeActivity", "IMLogin success");

        WelcomeActivity activity = this.activity;
        UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "baidu", 1, "");
        if (!TextUtils.isEmpty(UserSession.prefs.getString("UnderageModeData", ""))) {
            PageNavigator.startActivityOf(activity, UnderageModeActivity.class);
        } else {
            PageNavigator.startActivityOf(activity, MainActivity.class);
        }
        activity.finish();
        activity.overridePendingTransition(2130968576, 2130968577);
    }

    @Override
    public void onFailed(String err) {
        com.bumptech.glide.d_2.s(Log.WARN, "WelcomeActivity", "IMLogin failed: " + err);

        ToastHelper.show("IM初始化失败，请联系客服~");
    }
}
