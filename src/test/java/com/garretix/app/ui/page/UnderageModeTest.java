package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.SettingFragment;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UnderageModeSetPwdFragment;
import com.garretix.app.ui.page.user.UnderageModeStartFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Setting the underage-mode password turns the mode on; the next start opens only the underage-mode screen, which a
 * first back press only warns about and a second one leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderageModeTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** Y1: the settings row, the start page and two equal passwords turn the mode on; the underage screen opens. */
    private static UnderageModeActivity turnOn(String phone) {
        SettingFragment settings = AppDriver.settings(AppDriver.login(AppDriver.startMain(), phone));
        AppDriver.tap(settings.binding.tvUnderageMode);
        UnderageModeStartFragment start = AppDriver.openPage(settings.mContext, UnderageModeStartFragment.class);
        AppDriver.tap(start.binding.tvEnsure);
        UnderageModeSetPwdFragment pwd = AppDriver.openPage(start.mContext, UnderageModeSetPwdFragment.class);
        pwd.binding.etPwd1.setText("123456");
        pwd.binding.etPwd2.setText("123456");
        AppDriver.tap(pwd.binding.tvEnsure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return AppDriver.open(pwd.mContext, UnderageModeActivity.class);
    }

    @Test
    public void passwordTurnsModeOnRestartOpensItAndBackLeavesOnTheSecondPress() {
        turnOn("13700000007");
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
        UnderageModeActivity underage = turnOn("13700000008");
        AppDriver.tap(underage.binding.tvExit);
        UnderageModeCloseFragment close = AppDriver.openPage(underage, UnderageModeCloseFragment.class);
        close.binding.etPwd1.setText("654321");
        assertEquals("密码错误", AppDriver.toastAfter(() -> AppDriver.tap(close.binding.tvExitEnsure)));

        close.binding.etPwd1.setText("123456");
        AppDriver.tap(close.binding.tvExitEnsure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(WelcomeActivity.class.getName(), AppDriver.nextActivity(close.mContext).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), AppDriver.start().getComponent().getClassName());
    }
}
