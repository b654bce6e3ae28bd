package com.garretix.app.ui.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
    public static Intent start() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00e");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment");
        if (agreement != null) {
            tap(agreement.getView().findViewById(R.id.tvEnsure));
        }
        return nextActivity(welcome);
    }

    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Signs in by SMS code at the backend, as the login page does, and keeps the user in the session. */
    public static UserInfo signIn(String phone, String nickName) {
        UserInfo user = member(phone, nickName);
        UserSession.prefs.edit().putString("UserAgreementFlag", "true").apply();
        UserSession.instance.saveUserInfo(user);
        return user;
    }

    /** A user of the backend: the SMS code the stand-in prints is read as the user reads the text. */
    static UserInfo member(String phone, String nickName) {
        Map<String, String> body = new HashMap<>();
        body.put("phoneNumber", phone);
        body.put("code", smsCode(phone,
                () -> assertTrue(AppContext.sharedApiService.getVerificationCode(phone).blockingFirst().isSuccess())));
        UserInfo user = AppContext.sharedApiService.doLogin(body).blockingFirst().getData();
        Map<String, String> name = new HashMap<>();
        name.put("userId", user.getUserId());
        name.put("nickName", nickName);
        assertTrue(AppContext.sharedApiService.updateUserInfo(name).blockingFirst().isSuccess());
        user.setNickName(nickName);
        return user;
    }

    public static Intent nextActivity(Activity from) {
        Intent[] next = new Intent[1];
        await("next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; the IM and network work on their own threads. */
    public static void await(String what, BooleanSupplier condition) {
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

    /** Checks that a user can reach view: shown, with a size, inside its window; returns its name for messages. */
    private static String visible(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(name + " lies outside its window", at[0] < window.getWidth() && at[1] < window.getHeight()
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
        return name;
    }

    /** Taps view as a user does: it must be shown, with a size, inside its window. */
    public static void tap(View view) {
        String name = visible(view);
        assertTrue(name + " takes no tap", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The IM client is one per JVM: the other tests expect nobody signed in. */
    public static void imLogout() throws InterruptedException {
        if (ChatUIKitClient.isLoggedIn()) {
            CountDownLatch loggedOut = new CountDownLatch(1);
            ChatUIKitClient.logout(false, () -> { loggedOut.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
            assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        }
    }

    /** The login page as a guest reaches it from the main screen: the Mine tab, then its header. */
    public static com.garretix.app.ui.page.user.LoginFragment2 loginPage(MainActivity main) {
        tap(main.findViewById(R.id.tvTab4));
        tap(fragment(main, com.garretix.app.ui.page.MineFragment.class).getView().findViewById(R.id.fl_user_head));
        com.garretix.app.ui.SimpleBackActivity page = Robolectric.buildActivity(com.garretix.app.ui.SimpleBackActivity.class, nextActivity(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (com.garretix.app.ui.page.user.LoginFragment2) page.fragmentRef.get();
    }

    /** Signs in as a user does, from the main screen: the login page, the SMS code, the agreement; returns the new main screen. */
    public static MainActivity login(MainActivity main, String phone) {
        com.garretix.app.ui.page.user.LoginFragment2 login = loginPage(main);
        com.garretix.app.databinding.FragmentLogin2Binding b = login.binding;
        b.etPhone.setText(phone);
        b.etCode.setText(smsCode(phone, () -> tap(b.tvGetCode)));
        tap(b.ivSelectAgreement);
        tap(b.tvEnsure);
        MainActivity next = Robolectric.buildActivity(MainActivity.class, nextActivity(login.mContext)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** The SMS code that request has the backend stand-in text to phone: it prints the code, read there as the user reads it. */
    public static String smsCode(String phone, Runnable request) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher("");
        try {
            request.run();
            await("the SMS code for " + phone, () -> code.reset(printed.toString()).find());
        } finally {
            System.setOut(out);
        }
        return code.group(1);
    }

    /** Opens the screen that from asked for, as the system does, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Activity from) {
        Intent next = nextActivity(from);
        try {
            Class<A> type = (Class<A>) Class.forName(next.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at position of a list as it is drawn, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the page until view is in sight, as a user's swipe does. */
    public static void reveal(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is text (as a user finds a label on the screen). */
    public static TextView shownText(View root, String text) {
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

    /** Builds the screen that from started, as the system does, and checks that it is of type. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Activity activity = open(from);
        assertTrue(activity.getClass().getName(), type.isInstance(activity));
        return type.cast(activity);
    }

    /** Draws a frame of the screen, as the display does; scrolls and animations move on when drawn. */
    public static void frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts that view and its children show. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first view of type in view's tree that shows text (any text when text is null). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((android.widget.TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the IM user's conversation id holds a message that satisfies test. */
    public static com.hyphenate.chat.EMMessage awaitMessage(String conversationId, java.util.function.Predicate<com.hyphenate.chat.EMMessage> test) {
        com.hyphenate.chat.EMMessage[] found = new com.hyphenate.chat.EMMessage[1];
        await("message in " + conversationId, () -> {
            com.hyphenate.chat.EMConversation c = com.hyphenate.chat.EMClient.getInstance().chatManager().getConversation(conversationId);
            for (com.hyphenate.chat.EMMessage m : c == null ? java.util.Collections.<com.hyphenate.chat.EMMessage>emptyList() : c.getAllMessages()) {
                if (test.test(m)) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The page that from opened: the route its page host reads. */
    public static com.garretix.app.ui.PageRoute opened(Activity from) {
        return com.garretix.app.ui.PageRoute.fromValue(nextActivity(from).getIntExtra("BUNDLE_KEY_PAGE", 0));
    }

    /** Shows the page that from opened and returns its fragment. */
    public static <T> T openPage(Activity from, Class<T> type) {
        return type.cast(((com.garretix.app.ui.SimpleBackActivity) open(from)).fragmentRef.get());
    }

    /** The text of the toast that the action shows. */
    public static String toastAfter(Runnable action) {
        // A toast of an earlier test lost its hide message when Robolectric reset the looper; it is sent again.
        app.toast.ToastUtils.handler.sendEmptyMessage(2);
        action.run();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Hands the result that the closed screen set to the screen that started it, as the system does. */
    public static void returnResult(Activity closed, Activity starter) {
        assertTrue(closed.isFinishing());
        shadowOf(starter).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses view as a user does: it must be shown, with a size, inside its window. */
    public static void longPress(View view) {
        String name = visible(view);
        assertTrue(name + " takes no long press", view.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
