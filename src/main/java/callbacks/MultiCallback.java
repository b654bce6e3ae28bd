package callbacks;

import android.util.Log;

import app.delegate.MultiModeDelegate;
import app.player.codec.DispatchRunnable;
import app.session.UserSession2;
import app.util.ToastHelper;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.search.SearchUserResFragment;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.garretix.app.ui.page.user.QuickLoginNumberFragment;

import io.reactivex.functions.Consumer;
import operation.OperationCallback;
import session.UserSession;
import stats.CommentStats;

/**
 * Callbacks chosen by kind; callback is the object the kind acts on and payload its value.
 * 17: a user from the search results was followed (fragment, user).
 * 20: the IM login after a phone login finished (the login's MultiModeDelegate, the login reply).
 * 22: the IM logout before a quick login finished (QuickLoginNumberFragment, phone number).
 */
public final class MultiCallback implements Consumer<Object>, OperationCallback {
    public final int kind;
    public final Object callback;
    public final Object payload;

    public MultiCallback(int kind, Object callback, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void accept(Object result) {
        SearchUserResFragment fragment = (SearchUserResFragment) callback;
        UserInfo user = (UserInfo) payload;
        com.bumptech.glide.d_2.s(Log.DEBUG, "SearchUserResFragment", "doUserFollowed success: " + user.getUserId());
        fragment.dismissLoading();
        // The posted follow event updates the user's row through the page's FollowStateListener.
        CommentStats.setFollowed(user.getUserId(), true);
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 20: {
                // The user is saved before the main screen opens, so it starts signed in.
                UserSession.instance.saveUserInfo((UserInfo) ((BaseResponse<?>) payload).getData());
                loginFragment().runOnUiThread(new DispatchRunnable(this, 3));
                return;
            }
            default: {
                QuickLoginNumberFragment fragment = (QuickLoginNumberFragment) callback;
                fragment.runOnUiThread(() -> fragment.doLogin((String) payload, false));
            }
        }
    }

    @Override
    public void onError(String message) {
        com.bumptech.glide.d_2.s(Log.WARN, "IMUserHelper", "kind " + kind + ": " + message);
        switch (kind) {
            case 20: {
                LoginFragment2 fragment = loginFragment();
                fragment.runOnUiThread(() -> {
                    fragment.dismissLoading();
                    ToastHelper.show("登录失败，请稍后再试");
                });
                return;
            }
            default: {
                QuickLoginNumberFragment fragment = (QuickLoginNumberFragment) callback;
                fragment.runOnUiThread(() -> {
                    fragment.dismissLoading();
                    ToastHelper.show("登录失败，请稍后再试");
                });
            }
        }
    }

    private LoginFragment2 loginFragment() {
        return (LoginFragment2) ((UserSession2) ((MultiModeDelegate) callback).payload).first;
    }
}
