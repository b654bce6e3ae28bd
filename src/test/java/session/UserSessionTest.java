package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.data.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user survives a restart, a profile refresh keeps the IM token, and logout clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    @Test
    public void loginSurvivesRestartAndLogoutClearsIt() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        UserSession.init(prefs);
        assertFalse(UserSession.instance.isLoggedIn());

        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setHxUserId("hx1");
        user.setUserSig("sig1");
        UserSession.instance.saveUserInfo(user);

        UserSession.init(prefs);
        assertTrue(UserSession.instance.isLoggedIn());
        assertEquals("u1", UserSession.currentUserId());

        UserInfo refreshed = new UserInfo();
        refreshed.setUserId("u1");
        UserSession.instance.updateUserInfo(refreshed);
        assertEquals("sig1", UserSession.instance.getUserInfo().getUserSig());

        UserSession.instance.logout();
        UserSession.init(prefs);
        assertFalse(UserSession.instance.isLoggedIn());
        assertNull(UserSession.instance.getUserInfo());
        UserSession.instance.updateUserInfo(refreshed);
        assertFalse(UserSession.instance.isLoggedIn());
    }
}
