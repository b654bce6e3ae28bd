package com.garretix.app.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garretix.app.databinding.FragmentLogin2Binding;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.toast.ToastUtils;
import app.util.ToastHelper;
import session.UserSession;

/** S3: phone + SMS-code login on the app's login page (route 101). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final TestRule app = AppDriver.app();

    private static final String PHONE = "13800001111";

    /** From the start: the guest is signed in to IM, the Mine tab's header opens the login page, the code signs in. */
    @Test
    public void guestSignsInBySmsCodeFromTheMineTab() {
        MainActivity main = AppDriver.startMain();
        assertEquals(UserSession.session.tempHxUserId, EMClient.getInstance().getCurrentUser());
        AppDriver.login(main, PHONE);
        assertTrue(UserSession.instance.isLoggedIn());
        assertEquals(PHONE, UserSession.instance.getUserInfo().getPhoneNumber());
        assertEquals(UserSession.instance.getUserInfo().getHxUserId(), EMClient.getInstance().getCurrentUser());
    }

    /** The page's gates: no agreement ticked only warns; a wrong code reaches the error path (1001) and signs nobody in. */
    @Test
    public void missingAgreementAndWrongCodeKeepTheGuest() {
        MainActivity main = AppDriver.startMain();
        LoginFragment2 login = AppDriver.loginPage(main);
        FragmentLogin2Binding b = login.binding;
        b.etPhone.setText(PHONE);
        b.etCode.setText("000000");
        assertEquals("请阅读并勾选同意用户协议和隐私政策", AppDriver.toastAfter(() -> AppDriver.tap(b.tvEnsure)));
        if (AppDriver.smsCode(PHONE, () -> AppDriver.tap(b.tvGetCode)).equals("000000")) {
            b.etCode.setText("111111");
        }
        AppDriver.tap(b.ivSelectAgreement);
        AppDriver.tap(b.tvEnsure);
        AppDriver.await("the wrong code's toast", () -> "验证码错误".equals(AppDriver.latestToast()));
        assertFalse(UserSession.instance.isLoggedIn());
        assertNull(shadowOf(login.mContext).getNextStartedActivity());
    }

    /** Two of the page's texts shown at once take turns: the first stays up its two seconds, then the second shows. */
    @Test
    public void toastsShownAtOnceTakeTurns() {
        AppDriver.startMain();
        // A toast of an earlier test lost its hide message when Robolectric reset the looper; it is sent again.
        ToastUtils.handler.sendEmptyMessage(2);
        ToastHelper.show("请输入登录手机号");
        ToastHelper.show("验证码不能为空");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入登录手机号", AppDriver.shownToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("验证码不能为空", AppDriver.shownToast());
    }
}
