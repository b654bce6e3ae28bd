package session;

import android.content.SharedPreferences;

import com.garretix.app.data.bean.UserInfo;

/**
 * Static access to the session: instance, INSTANCE, current, manager and session are the one
 * UserSession2; prefs and preferences are the app's default SharedPreferences, set by init.
 */
public final class UserSession {
    public static final UserSession2 instance = new UserSession2();
    public static final UserSession2 INSTANCE = instance;
    public static final UserSession2 current = instance;
    public static final UserSession2 manager = instance;
    public static final UserSession2 session = instance;

    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    /**
     * The signed-in user's record, or an empty one while nobody is signed in, so it is never null.
     */
    public static UserInfo userInfo = new UserInfo();

    private UserSession() {
    }

    /**
     * Called once at start with the default preferences; loads the stored user.
     */
    public static void init(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        preferences = sharedPreferences;
        instance.load(sharedPreferences);
    }

    public static String currentUserId() {
        return instance.getUserId();
    }
}
