package com.garretix.app.ui.page.user;

import com.garretix.app.ui.page.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MessagesTabTest;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.lib_common.base.MessageDialogFragment;
import com.garretix.app.ui.page.AppDriver;
import com.hyphenate.easeui.ChatUIKitClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13800002222");
        MessageFragmentEaseMob messages = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("the welcome letter listed", () -> MessagesTabTest.ids(messages).contains("administrator"));
        AppDriver.tap(main.binding.tvTab4);
        FragmentMineBinding mine = (FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding;
        AppDriver.reveal(mine.llSetting);
        AppDriver.tap(mine.llSetting);
        SettingFragment settings = AppDriver.openPage(main, SettingFragment.class);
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
        // The Messages tab of the main screen that opens lists none of the old account's conversations.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MessagesTabTest.ids(AppDriver.fragment(again, MessageFragmentEaseMob.class)).contains("administrator"));
    }

    @After
    public void signOut() throws Exception {
        LoginTest.signOutAll();
    }
}
