package im;

import app.chat.GroupJoinChecker;
import app.chat.ImUserHelper;
import operation.OperationCallback;

/**
 * IM sign-in and sign-out with a known IM user id and userSig (after a phone login), through the
 * app's one ImUserHelper, so its loggedIn flag stays the only record of the IM state.
 */
public final class ImLoginHelper {
    public static final ImLoginHelper instance = new ImLoginHelper();

    private ImLoginHelper() {
    }

    public boolean getLoggedIn() {
        return helper().loggedIn;
    }

    public void login(String hxUserId, String userSig, OperationCallback callback) {
        helper().loginIM(hxUserId, userSig, callback);
    }

    public void logout(OperationCallback callback) {
        helper().logoutIM(callback);
    }

    private static ImUserHelper helper() {
        return GroupJoinChecker.userHelper;
    }
}
