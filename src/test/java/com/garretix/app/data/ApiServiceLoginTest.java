package com.garretix.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiError;
import app.di.ApplicationComponent;
import backend.BackendServer;
import io.reactivex.observers.TestObserver;

/** Sign-in by SMS code through the app's Retrofit ApiService, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceLoginTest {
    private static final String PHONE = "13912345678";
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
        AppConfig.init(ApplicationProvider.getApplicationContext());
        api = new ApplicationComponent().getApiService();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void codeThenLoginGivesUserWithImToken() {
        String code = requestCode();
        BaseResponse<UserInfo> answer = api.doLogin(loginBody(code)).blockingFirst();
        assertTrue(answer.isSuccess());
        UserInfo user = answer.getData();
        assertEquals(PHONE, user.getPhoneNumber());
        assertNotNull(user.getUserId());
        assertNotNull(user.getHxUserId());
        assertNotNull(user.getUserSig());
    }

    @Test
    public void wrongCodeReachesTheErrorPathAsApiError() {
        String code = requestCode();
        String wrong = code.equals("000000") ? "111111" : "000000";
        TestObserver<BaseResponse> observer = api.doLogin(loginBody(wrong))
                .map(response -> (BaseResponse) response)
                .compose(new transformer.Factory(17))
                .test();
        while (!awaitDone(observer)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoValues();
        ApiError error = (ApiError) observer.errors().get(0);
        assertEquals("1001", error.getCode());
        assertFalse(error.getMsg().isEmpty());
    }

    private static boolean awaitDone(TestObserver<?> observer) {
        try {
            return observer.awaitTerminalEvent(20, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in prints the code it texts; the test reads it there, as the user reads the SMS. */
    private String requestCode() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(api.getVerificationCode(PHONE).blockingFirst().isSuccess());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for " + PHONE + ": (\\d{6})").matcher(printed.toString());
        assertTrue(printed.toString(), m.find());
        return m.group(1);
    }

    private static Map<String, String> loginBody(String code) {
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", PHONE);
        body.put("code", code);
        return body;
    }
}
