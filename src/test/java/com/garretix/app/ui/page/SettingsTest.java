package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.garretix.app.databinding.FragmentAboutPageBinding;
import com.garretix.app.databinding.FragmentSettingBinding;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.other.AboutPageFragment;
import com.garretix.app.ui.page.other.PrivacyPolicyFragment;
import com.garretix.app.ui.page.other.UpdateDialogFragment;
import com.garretix.app.ui.page.other.UserAgreementFragment;
import com.garretix.app.ui.page.user.SettingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** O1 settings rows, O2 about and its update dialog, O4 the log page, S4 the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** A guest is sent to login by the profile row; a signed-in user's rows open their pages. */
    @Test
    public void rowsOpenTheirPagesAndGuestsLogInFirst() {
        MainActivity main = AppDriver.startMain();
        SettingFragment guest = AppDriver.settings(main);
        assertEquals(View.GONE, guest.binding.tvLogout.getVisibility());
        AppDriver.tap(guest.binding.tvUserInfo);
        assertEquals(PageRoute.LOGIN, AppDriver.opened(guest.mContext));

        SettingFragment settings = AppDriver.settings(AppDriver.login(main, "13700000031"));
        FragmentSettingBinding b = settings.binding;
        assertEquals(View.VISIBLE, b.tvLogout.getVisibility());
        // The SDK list and convention rows: SettingsDocumentsTest.
        View[] rows = {b.tvUnderageMode, b.tvAbout, b.tvUserInfo, b.tvLogCheck};
        PageRoute[] pages = {PageRoute.UNDERAGE_MODE_START, PageRoute.ABOUT_PAGE, PageRoute.USER_INFO, PageRoute.USER_LOG};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(rows[i]);
            assertEquals(pages[i], AppDriver.opened(settings.mContext));
        }
    }

    /** The version line checks for an update: the dialog offers the new version and closes on cancel. */
    @Test
    public void versionTapShowsTheUpdateDialog() {
        SettingFragment settings = AppDriver.settings(AppDriver.startMain());
        AppDriver.tap(settings.binding.tvAbout);
        AboutPageFragment about = AppDriver.openPage(settings.mContext, AboutPageFragment.class);
        AppDriver.tap(((FragmentAboutPageBinding) about.binding).tvVersion);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UpdateDialogFragment update = (UpdateDialogFragment) about.getChildFragmentManager().getFragments().get(0);
        assertEquals("发现新版本v1.0.1", update.binding.tvTitle.getText().toString());
        AppDriver.tap(update.binding.ivCancel);
        assertTrue(about.getChildFragmentManager().getFragments().isEmpty());
    }

    /** The log page shows this start's log and shares that file through the app's file provider. */
    @Test
    public void logPageShowsAndSharesTheLog() {
        SettingFragment settings = AppDriver.settings(AppDriver.startMain());
        AppDriver.tap(settings.binding.tvLogCheck);
        LoggerCheckFragment log = AppDriver.openPage(settings.mContext, LoggerCheckFragment.class);
        assertTrue(log.binding.tvLog.getText().toString().contains("D/MainActivity: onCreate"));
        AppDriver.tap(((SimpleBackActivity) log.mContext).rightIconView);
        Intent send = AppDriver.nextActivity(log.mContext).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.garretix.app.provider", file.getAuthority());
        assertEquals(log.currentLogFile.getName(), file.getLastPathSegment());
    }

    /** About's links open the agreement and the privacy policy at their addresses. */
    @Test
    public void legalPagesOpenWithTheirAddresses() {
        SettingFragment settings = AppDriver.settings(AppDriver.startMain());
        AppDriver.tap(settings.binding.tvAbout);
        AboutPageFragment about = AppDriver.openPage(settings.mContext, AboutPageFragment.class);
        AppDriver.tap(((FragmentAboutPageBinding) about.binding).tvUserAgreement);
        UserAgreementFragment agreement = AppDriver.openPage(about.mContext, UserAgreementFragment.class);
        assertEquals("http://www.docs.example:8081/user_agreement.html", shadowOf(agreement.binding.webView).getLastLoadedUrl());
        AppDriver.tap(((FragmentAboutPageBinding) about.binding).tvPrivacyPolicy);
        PrivacyPolicyFragment privacy = AppDriver.openPage(about.mContext, PrivacyPolicyFragment.class);
        assertEquals("http://www.app-host.example:8081/privacy_policy.html", shadowOf(privacy.binding.webView).getLastLoadedUrl());
    }
}
