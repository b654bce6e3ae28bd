package app.task;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.user.QuickLoginNumberFragment;
import com.garretix.app.ui.page.user.SettingFragment;
import com.garretix.app.ui.page.user.UserDetailFragment;

import im.ImLoginHelper;
import io.reactivex.functions.Consumer;
import operation.OperationCallback;
import session.UserSession;
import stats.CommentStats;
import app.util.ToastHelper;
import webcore.WebConfigBuilder;

/**
 * Callbacks chosen by kind; owner is the page the kind acts on and flag its extra value.
 * 4: the quick login's reply (QuickLoginNumberFragment), then the IM login that follows it.
 * 5: the IM logout of the settings page (SettingFragment; flag: this run is already the retry).
 * 6: the follow request of a profile page finished (UserDetailFragment; flag: followed now).
 * 9: the web page's agent, made ready once (agentWeb).
 */
public final class WebAgentController implements Consumer<Object>, Runnable, OperationCallback {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public boolean ready;
    public WebConfigBuilder agentWeb;
    public UserInfo user;

    public WebAgentController(Object owner, int kind, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
    }

    public WebAgentController(int kind, boolean flag) {
        this(null, kind, flag);
    }

    /**
     * Applies the agent's settings to its WebView; runs once.
     */
    public final void prepare() {
        if (!ready && agentWeb != null) {
            agentWeb.ready();
            ready = true;
        }
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 4: {
                QuickLoginNumberFragment fragment = (QuickLoginNumberFragment) owner;
                UserInfo data = (UserInfo) ((BaseResponse) result).getData();
                if (data == null) {
                    fragment.dismissLoading();
                    ToastHelper.show("登录失败，数据异常");
                    return;
                }
                user = data;
                ImLoginHelper.instance.login(data.getHxUserId(), data.getUserSig(), this);
                return;
            }
            default: {
                UserDetailFragment fragment = (UserDetailFragment) owner;
                com.bumptech.glide.d_2.s(3, "UserDetailFragment", "doUserFollowed success: " + flag);
                fragment.dismissLoading();
                fragment.followed = flag;
                fragment.binding.tvFollowed.setText(flag ? "取消关注" : "+    关注");
                fragment.binding.tvFollowed.setSelected(flag);
                // Other pages showing this author pick the new state up from the posted event.
                CommentStats.setFollowed(fragment.userId, flag);
                ToastHelper.show(flag ? "关注成功" : "已取消关注");
            }
        }
    }

    @Override
    public final void run() {
        // 5: log out of IM first; the session itself is cleared once that is done
        ImLoginHelper.instance.logout(this);
    }

    @Override
    public final void onSuccess() {
        if (kind == 4) {
            QuickLoginNumberFragment fragment = (QuickLoginNumberFragment) owner;
            // The user is saved before the main screen opens, so it starts signed in.
            UserSession.instance.saveUserInfo(user);
            fragment.runOnUiThread(() -> {
                fragment.dismissLoading();
                QuickLoginNumberFragment.goToMain(fragment);
            });
        } else {
            SettingFragment fragment = (SettingFragment) owner;
            fragment.runOnUiThread(() -> SettingFragment.logout(fragment));
        }
    }

    @Override
    public final void onError(String message) {
        com.bumptech.glide.d_2.s(5, "IMUserHelper", "kind " + kind + ": " + message);
        if (kind == 4) {
            QuickLoginNumberFragment fragment = (QuickLoginNumberFragment) owner;
            fragment.runOnUiThread(() -> {
                fragment.dismissLoading();
                ToastHelper.show("登录失败，请稍后再试");
            });
        } else {
            SettingFragment fragment = (SettingFragment) owner;
            // One retry; after that the local session is cleared anyway.
            if (!flag) {
                fragment.runOnUiThread(() -> fragment.doLogoutIM(true));
            } else {
                fragment.runOnUiThread(() -> SettingFragment.logout(fragment));
            }
        }
    }
}
