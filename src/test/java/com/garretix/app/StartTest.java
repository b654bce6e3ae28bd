package com.garretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.ui.WelcomeActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import session.UserSession;

/**
 * The program's start, as Robolectric boots the manifest's Application and launcher with the backend stand-in
 * listening. firstStartShowsOnlyTheAgreement is also the README's start command: it prints the texts of the
 * screen that comes up and saves it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void firstStartShowsOnlyTheAgreement() throws Exception {
        WelcomeActivity welcome = launch().get();
        DialogFragment agreement = agreementDialog(welcome);
        assertTrue(agreement.isAdded() && agreement.getDialog().isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals("", UserSession.prefs.getString("UserAgreementFlag", ""));

        List<View> roots = new ArrayList<>();
        roots.add(welcome.getWindow().getDecorView());
        roots.add(agreement.getDialog().getWindow().getDecorView());
        StringBuilder texts = new StringBuilder();
        for (View root : roots) {
            for (String text : AppDriver.texts(root)) {
                texts.append(text.isEmpty() ? "" : "  " + text + "\n");
            }
        }
        System.out.println("== First screen: " + welcome.getClass().getSimpleName() + " with the agreement dialog\n" + texts);
        File png = saveScreenshot(roots, new File("target/start-screen.png"));
        System.out.println("== Screenshot: " + png.getAbsolutePath());

        // the back key leaves the dialog up: the user must answer it
        agreement.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        agreement.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement.isAdded() && agreement.getDialog().isShowing());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void agreeingSignsTheGuestInAndOpensTheMainTabs() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        WelcomeActivity welcome = launch().get();
        AppDriver.tap(agreementDialog(welcome).getView().findViewById(R.id.tvEnsure));

        Intent next = AppDriver.nextActivity(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", UserSession.prefs.getString("UserAgreementFlag", ""));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        assertNotNull(UserSession.session.tempHxUserId);
        assertEquals(UserSession.session.tempHxUserId, EMClient.getInstance().getCurrentUser());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabs = {R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4};
        for (int tab : tabs) {
            assertTrue(((TextView) main.findViewById(tab)).getText().length() > 0);
        }
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());
    }

    private static ActivityController<WelcomeActivity> launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static DialogFragment agreementDialog(WelcomeActivity welcome) {
        DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment");
        assertNotNull("agreement dialog", dialog);
        return dialog;
    }

    private static File saveScreenshot(List<View> roots, File file) throws Exception {
        View screen = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
