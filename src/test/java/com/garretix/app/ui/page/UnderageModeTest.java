package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UnderageModeSetPwdFragment;
import com.garretix.app.ui.page.user.UnderageModeStartFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import session.UserSession;

/**
 * Setting the underage-mode password turns the mode on; the next start opens only the underage-mode screen, which a
 * first back press only warns about and a second one leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderageModeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @After
    public void logout() throws Exception {
        AppDriver.imLogout();
    }

    @Test
    public void passwordTurnsModeOnRestartOpensItAndBackLeavesOnTheSecondPress() {
        AppDriver.signIn("13700000007", "Parent");
        MainActivity main = AppDriver.startMain();
        SimpleBackActivity start = Robolectric.buildActivity(SimpleBackActivity.class,
                PageNavigator.createIntent(main, PageRoute.UNDERAGE_MODE_START, null)).setup().get();
        AppDriver.tap(AppDriver.fragment(start, UnderageModeStartFragment.class).binding.tvEnsure);
        SimpleBackActivity setPwd = Robolectric.buildActivity(SimpleBackActivity.class, AppDriver.nextActivity(start)).setup().get();
        UnderageModeSetPwdFragment pwd = AppDriver.fragment(setPwd, UnderageModeSetPwdFragment.class);
        pwd.binding.etPwd1.setText("123456");
        pwd.binding.etPwd2.setText("123456");
        AppDriver.tap(pwd.binding.tvEnsure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(UnderageModeActivity.class.getName(), AppDriver.nextActivity(setPwd).getComponent().getClassName());
        assertEquals("123456", UserSession.prefs.getString("UnderageModeData", ""));
        Intent restart = AppDriver.start();
        assertEquals(UnderageModeActivity.class.getName(), restart.getComponent().getClassName());

        UnderageModeActivity teen = Robolectric.buildActivity(UnderageModeActivity.class, restart).setup().get();
        pressBack(teen);
        assertFalse(teen.isFinishing());
        pressBack(teen);
        assertTrue(teen.isFinishing());
    }

    /** The back key reaches the screen's onBackPressed. */
    private static void pressBack(UnderageModeActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Y3: leaving asks the password; a wrong one is refused, the right one ends the mode and starts the app again. */
    @Test
    public void passwordLeavesModeAfterAWrongOne() {
        UserSession.prefs.edit().putString("UnderageModeData", "123456").apply();
        UnderageModeActivity underage = Robolectric.buildActivity(UnderageModeActivity.class, AppDriver.start()).setup().get();
        AppDriver.tap(underage.binding.tvExit);
        UnderageModeCloseFragment close = AppDriver.openPage(underage, UnderageModeCloseFragment.class);
        close.binding.etPwd1.setText("654321");
        assertEquals("密码错误", AppDriver.toastAfter(() -> AppDriver.tap(close.binding.tvExitEnsure)));
        assertEquals("123456", UserSession.prefs.getString("UnderageModeData", ""));

        close.binding.etPwd1.setText("123456");
        AppDriver.tap(close.binding.tvExitEnsure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(WelcomeActivity.class.getName(), AppDriver.nextActivity(close.mContext).getComponent().getClassName());
        assertEquals("", UserSession.prefs.getString("UnderageModeData", ""));
    }
}
