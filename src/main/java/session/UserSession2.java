package session;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garretix.app.data.bean.UserInfo;
import com.google.gson.Gson;

/**
 * The signed-in user. The record is kept in the preferences under "UserInfo", so a sign-in outlasts
 * a restart, and logout removes it. Every getter returns null while nobody is signed in. Reached
 * through the static fields of UserSession.
 */
public final class UserSession2 {
    private static final String KEY_USER_INFO = "UserInfo";
    private static final Gson GSON = new Gson();

    private volatile UserInfo userInfo;
    /**
     * Guest ids from registerAgentUser; AgentUserResponseHandler also stores them under TempUserId
     * and TempHxUserId.
     */
    public String tempUserId;
    public String tempHxUserId;

    UserSession2() {
    }

    void load(SharedPreferences prefs) {
        String json = prefs.getString(KEY_USER_INFO, "");
        setCurrent(TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfo.class));
        tempUserId = prefs.getString("TempUserId", "");
        tempHxUserId = prefs.getString("TempHxUserId", "");
    }

    public boolean isLoggedIn() {
        return hasUserId();
    }

    public boolean hasUserId() {
        return !TextUtils.isEmpty(getUserId());
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfo getCurrentUser() {
        return userInfo;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public UserInfo currentUserInfo() {
        return userInfo;
    }

    public String getUserId() {
        UserInfo info = userInfo;
        return info == null ? null : info.getUserId();
    }

    public String getCurrentUserId() {
        return getUserId();
    }

    public String currentUserId() {
        return getUserId();
    }

    /**
     * Signs in as info, or stores the changed record of the signed-in user.
     */
    public void saveUserInfo(UserInfo info) {
        setCurrent(info);
        SharedPreferences prefs = UserSession.prefs;
        if (prefs != null) {
            prefs.edit().putString(KEY_USER_INFO, GSON.toJson(info)).apply();
        }
    }

    /**
     * Stores a freshly read profile. The session values it lacks (IM id, userSig, expiry) are kept,
     * and a profile that arrives after logout is dropped.
     */
    public void updateUserInfo(UserInfo info) {
        UserInfo old = userInfo;
        if (info == null || !isLoggedIn()) {
            return;
        }
        if (info.getHxUserId() == null) {
            info.setHxUserId(old.getHxUserId());
        }
        if (info.getUserSig() == null) {
            info.setUserSig(old.getUserSig());
        }
        if (info.getExpireTime() == null) {
            info.setExpireTime(old.getExpireTime());
        }
        saveUserInfo(info);
    }

    public void logout() {
        setCurrent(null);
        SharedPreferences prefs = UserSession.prefs;
        if (prefs != null) {
            prefs.edit().remove(KEY_USER_INFO).remove("ConversationListCache").apply();
        }
    }

    private void setCurrent(UserInfo info) {
        userInfo = info;
        UserSession.userInfo = info == null ? new UserInfo() : info;
    }
}
