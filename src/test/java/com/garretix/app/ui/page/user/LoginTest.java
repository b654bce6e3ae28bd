package com.garretix.app.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentLogin2Binding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ChatUIKitClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat.GroupJoinChecker;
import app.toast.ToastUtils;
import backend.BackendServer;
import im.ImLoginHelper;
import kotlin.Unit;
import operation.OperationCallback;
import session.UserSession;

/** S3: phone + SMS-code login on the app's login page (route 101). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800001111";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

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
        assertEquals("请阅读并勾选同意用户协议和隐私政策", toastAfter(() -> AppDriver.tap(b.tvEnsure)));
        if (AppDriver.smsCode(PHONE, () -> AppDriver.tap(b.tvGetCode)).equals("000000")) {
            b.etCode.setText("111111");
        }
        AppDriver.tap(b.ivSelectAgreement);
        AppDriver.tap(b.tvEnsure);
        AppDriver.await("the wrong code's toast", () -> "验证码错误".equals(latestToast()));
        assertFalse(UserSession.instance.isLoggedIn());
        assertNull(shadowOf(login.mContext).getNextStartedActivity());
    }

    @After
    public void signOut() throws Exception {
        signOutAll();
    }

    static void signOutAll() throws Exception {
        UserSession.instance.logout();
        if (ChatUIKitClient.isLoggedIn()) {
            CountDownLatch loggedOut = new CountDownLatch(1);
            ChatUIKitClient.logout(false, () -> { loggedOut.countDown(); return Unit.INSTANCE; }, (c, e) -> Unit.INSTANCE);
            assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        }
        GroupJoinChecker.userHelper.loggedIn = false;
    }

    /** Signs phone in as the login page does (session and IM), for the jobs that need a signed-in user. */
    static UserInfo signIn(String phone) {
        UserInfo user = register(phone);
        UserSession.instance.saveUserInfo(user);
        boolean[] done = new boolean[1];
        ImLoginHelper.instance.login(user.getHxUserId(), user.getUserSig(), new OperationCallback() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        AppDriver.await("IM login", () -> done[0]);
        return user;
    }

    /** A user of the backend, signed in nowhere. */
    static UserInfo register(String phone) {
        ApiService api = AppContext.sharedApiService;
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("code", AppDriver.smsCode(phone, () -> api.getVerificationCode(phone).blockingFirst()));
        return api.doLogin(body).blockingFirst().getData();
    }

    static <T extends Fragment> T open(PageRoute route, Bundle args) {
        Intent intent = PageNavigator.createIntent(ApplicationProvider.getApplicationContext(), route, args);
        SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) page.fragmentRef.get();
    }

    /** The text of the app's toast once action's toasts are shown. */
    static String toastAfter(Runnable action) {
        // A toast of an earlier test lost its hide message when Robolectric reset the looper; it is sent again.
        ToastUtils.handler.sendEmptyMessage(2);
        action.run();
        return latestToast();
    }

    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
