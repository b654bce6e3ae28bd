package com.garretix.app.ui.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.easeui.ChatUIKitClient;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import session.UserSession;

/** Drives the program as a user does: start from the launcher, sign in by SMS code, wait for the next screen. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts from the launcher (agreeing if asked) and returns the screen the start opens. */
    static Intent start() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00e");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment");
        if (agreement != null) {
            agreement.getView().findViewById(R.id.tvEnsure).performClick();
        }
        return nextActivity(welcome);
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Signs in by SMS code at the backend, as the login page does, and keeps the user in the session. */
    static UserInfo signIn(String phone, String nickName) {
        UserInfo user = member(phone, nickName);
        UserSession.prefs.edit().putString("UserAgreementFlag", "true").apply();
        UserSession.instance.saveUserInfo(user);
        return user;
    }

    /** A user of the backend: the SMS code the stand-in prints is read as the user reads the text. */
    static UserInfo member(String phone, String nickName) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(AppContext.sharedApiService.getVerificationCode(phone).blockingFirst().isSuccess());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(printed.toString());
        assertTrue(printed.toString(), m.find());
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("code", m.group(1));
        UserInfo user = AppContext.sharedApiService.doLogin(body).blockingFirst().getData();
        Map<String, String> name = new HashMap<>();
        name.put("userId", user.getUserId());
        name.put("nickName", nickName);
        assertTrue(AppContext.sharedApiService.updateUserInfo(name).blockingFirst().isSuccess());
        user.setNickName(nickName);
        return user;
    }

    static Intent nextActivity(Activity from) {
        Intent[] next = new Intent[1];
        await("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; the IM and network work on their own threads. */
    static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps view as a user does: it must be shown, with a size, inside its window. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(name + " lies outside its window", at[0] < window.getWidth() && at[1] < window.getHeight()
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
        assertTrue(name + " takes no tap", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The IM client is one per JVM: the other tests expect nobody signed in. */
    static void imLogout() throws InterruptedException {
        if (ChatUIKitClient.isLoggedIn()) {
            CountDownLatch loggedOut = new CountDownLatch(1);
            ChatUIKitClient.logout(false, () -> { loggedOut.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
            assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        }
    }

    /** The shown view under root whose text is text (as a user finds a label on the screen). */
    static TextView shownText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds the screen that from started, as the system does. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = nextActivity(from);
        assertTrue(next.getComponent().getClassName(), type.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Draws a frame of the screen, as the display does; scrolls and animations move on when drawn. */
    static void frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
