package com.garretix.app.ui.page.user;

import com.garretix.app.ui.page.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.lib_common.base.MessageDialogFragment;
import com.garretix.app.ui.page.AppDriver;
import com.hyphenate.easeui.ChatUIKitClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import session.UserSession;

/** S6: log out from Settings (route 102). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void confirmedLogoutClearsSessionAndImAndRestartsMain() {
        LoginTest.signIn("13800002222");
        SettingFragment settings = LoginTest.open(PageRoute.SETTING, null);
        assertEquals(View.VISIBLE, settings.binding.tvLogout.getVisibility());
        AppDriver.tap(settings.binding.tvLogout);
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment confirm = (MessageDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("MessageDialogFragment");
        AppDriver.tap(confirm.confirmButton);

        Intent next = AppDriver.nextActivity(settings.mContext);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.instance.isLoggedIn());
        assertFalse(UserSession.prefs.contains("UserInfo"));
        assertFalse(ChatUIKitClient.isLoggedIn());
    }

    @After
    public void signOut() throws Exception {
        LoginTest.signOutAll();
    }
}
