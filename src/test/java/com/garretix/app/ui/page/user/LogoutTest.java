package com.garretix.app.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MessagesTabTest;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.lib_common.base.MessageDialogFragment;
import com.hyphenate.easeui.ChatUIKitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

/** S6: log out from Settings (route 102). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void confirmedLogoutClearsSessionAndImAndRestartsMain() {
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13800002222");
        MessageFragmentEaseMob messages = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("the welcome letter listed", () -> MessagesTabTest.ids(messages).contains("administrator"));
        SettingFragment settings = AppDriver.settings(main);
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
}
