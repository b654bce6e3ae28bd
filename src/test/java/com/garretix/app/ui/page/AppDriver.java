package com.garretix.app.ui.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.databinding.FragmentLogin2Binding;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.garretix.app.ui.page.user.SettingFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat.GroupJoinChecker;
import app.toast.ToastUtils;
import backend.BackendServer;
import kotlin.Unit;
import session.UserSession;

/** Drives the program as a user does: start from the launcher, sign in by SMS code, wait for the next screen. */
public final class AppDriver {
    private AppDriver() {
    }

    /**
     * The rule of every test class: the backend stand-in (and through it the IM server) listens for the test class's
     * JVM; after each test nobody is signed in to the app or to IM, as on a fresh install.
     */
    public static TestRule app() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                BackendServer.start("src/main/assets/app_config.json");
            }

            @Override
            protected void after() {
                UserSession.instance.logout();
                try {
                    imLogout();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                GroupJoinChecker.userHelper.loggedIn = false;
            }
        };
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

    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Signs the app's IM client out (the client is one per JVM). */
    private static void imLogout() throws InterruptedException {
        if (ChatUIKitClient.isLoggedIn()) {
            CountDownLatch loggedOut = new CountDownLatch(1);
            ChatUIKitClient.logout(false, () -> { loggedOut.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
            assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        }
    }

    /** The login page as a guest reaches it from the main screen: the Mine tab, then its header. */
    public static LoginFragment2 loginPage(MainActivity main) {
        tap(main.findViewById(R.id.tvTab4));
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.fl_user_head));
        return openPage(main, LoginFragment2.class);
    }

    /** Opens Settings from the Mine tab. */
    public static SettingFragment settings(MainActivity main) {
        tap(main.binding.tvTab4);
        FragmentMineBinding mine = (FragmentMineBinding) fragment(main, MineFragment.class).binding;
        reveal(mine.llSetting);
        tap(mine.llSetting);
        return openPage(main, SettingFragment.class);
    }

    /** Signs in as a user does, from the main screen: the login page, the SMS code, the agreement; returns the new main screen. */
    public static MainActivity login(MainActivity main, String phone) {
        LoginFragment2 login = loginPage(main);
        FragmentLogin2Binding b = login.binding;
        b.etPhone.setText(phone);
        b.etCode.setText(smsCode(phone, () -> tap(b.tvGetCode)));
        tap(b.ivSelectAgreement);
        tap(b.tvEnsure);
        return open(login.mContext, MainActivity.class);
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
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /** The first view in root's tree that matches. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Builds the screen that from started, as the system does, and checks that it is of type. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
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
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Waits until the IM user's conversation id holds a message that satisfies test. */
    public static EMMessage awaitMessage(String conversationId, Predicate<EMMessage> test) {
        EMMessage[] found = new EMMessage[1];
        await("message in " + conversationId, () -> {
            EMConversation c = EMClient.getInstance().chatManager().getConversation(conversationId);
            for (EMMessage m : c == null ? Collections.<EMMessage>emptyList() : c.getAllMessages()) {
                if (test.test(m)) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The IM group named name that the signed-in user is a member of, once the user has joined it. */
    public static EMGroup group(String name) {
        EMGroup[] found = new EMGroup[1];
        await("group " + name + " joined", () -> {
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                found[0] = name.equals(group.getGroupName()) ? group : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The page that from opened: the route its page host reads. */
    public static PageRoute opened(Activity from) {
        return PageRoute.fromValue(nextActivity(from).getIntExtra("BUNDLE_KEY_PAGE", 0));
    }

    /** Shows the page that from opened and returns its fragment. */
    public static <T> T openPage(Activity from, Class<T> type) {
        return type.cast(((SimpleBackActivity) open(from)).fragmentRef.get());
    }

    /** The text of the toast that the action shows. */
    public static String toastAfter(Runnable action) {
        // A toast of an earlier test lost its hide message when Robolectric reset the looper; it is sent again.
        ToastUtils.handler.sendEmptyMessage(2);
        action.run();
        return latestToast();
    }

    /** The text of the last toast shown, once the 2-second toasts before it have gone (null if none was shown). */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shownToast();
    }

    /** The text of the toast shown now (null if none was shown). */
    public static String shownToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return ((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).getText().toString();
    }

    /**
     * Records the permission requests that the app makes from now on, each as {permissions, request code}, until the
     * delegate is set back to null; the system shows the first request of a page.
     */
    public static List<Object[]> recordPermissionRequests() {
        List<Object[]> asked = new ArrayList<>();
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                asked.add(new Object[]{permissions, requestCode});
                return false;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        return asked;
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
