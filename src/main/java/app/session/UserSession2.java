package app.session;

import com.garretix.app.data.RequestModel;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;

import java.util.HashMap;
import java.util.List;

import account.Holder;
import app.util.ToastHelper;
import im.ImLoginHelper;
import operation.OperationCallback;
import app.chat.RequestErrorHandler;
import app.delegate.MultiModeDelegate;
import group.avatar.GroupAvatarLoader;
import io.reactivex.functions.Consumer;

/**
 * A small task holding three values and a kind. Its readers name the slots differently: the first
 * is also host, value and loader, the second context, the third groupId.
 * Kind 12 (run): signs in with the LoginFragment2, phone number and SMS code it holds; a signed-in IM
 * user (the guest) is logged out first, as the quick login does.
 * Kind 4 (IM callback): the group's member ids arrived; their user infos go to the GroupAvatarLoader.
 * Built with (context, userId, groupId) (accept): the server added that user to the group.
 */
public final class UserSession2 extends Holder implements Runnable, Consumer<Object>, EMValueCallBack<Object>, OperationCallback {
    public static final int KIND_MEMBER_ADDED = 0;
    public static final int KIND_GROUP_MEMBERS = 4;
    public static final int KIND_LOGIN = 12;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object host;
    public final Object loader;
    public final Object context;
    public final Object groupId;

    public UserSession2(Object first, Object second, Object third) {
        this(first, second, third, KIND_MEMBER_ADDED);
    }

    public UserSession2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = first;
        this.value = first;
        this.loader = first;
        this.context = second;
        this.groupId = third;
    }

    /**
     * The login page passes false as the last value; it changes nothing here.
     */
    public UserSession2(Object first, Object second, Object third, int kind, boolean flag) {
        this(first, second, third, kind);
    }

    @Override
    public void run() {
        if (kind == KIND_LOGIN) {
            if (ImLoginHelper.instance.getLoggedIn()) {
                ImLoginHelper.instance.logout(this);
            } else {
                onSuccess();
            }
        }
    }

    /** The IM logout before the login finished: the login request goes out. */
    @Override
    public void onSuccess() {
        if (kind == KIND_LOGIN) {
            LoginFragment2 fragment = (LoginFragment2) first;
            HashMap<String, String> params = new HashMap<>();
            params.put("phoneNumber", (String) second);
            params.put("code", (String) third);
            RequestModel.request(fragment.apiService.doLogin(params))
                    .subscribe(new MultiModeDelegate(this, 13), new RequestErrorHandler(this, 4));
        }
    }

    @Override
    public void accept(Object result) {
        com.bumptech.glide.d_2.s(3, "IMUserHelper", "addUserToGroup success: " + second + " -> " + third);
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == KIND_GROUP_MEMBERS) {
            List<String> members = ((EMCursorResult<String>) result).getData();
            com.bumptech.glide.d_2.s(3, "GroupAvatarLoader", "fetchGroupMembers: " + members.size());
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(members.toArray(new String[0]), (GroupAvatarLoader) loader);
        }
    }

    @Override
    public void onError(String message) {
        com.bumptech.glide.d_2.s(5, "IMUserHelper", "logout before login failed: " + message);
        LoginFragment2 fragment = (LoginFragment2) first;
        fragment.runOnUiThread(() -> {
            fragment.dismissLoading();
            ToastHelper.show("登录失败，请稍后再试");
        });
    }

    @Override
    public void onError(int error, String errorMsg) {
        com.bumptech.glide.d_2.s(5, "GroupAvatarLoader", "fetchGroupMembers errorCode=" + error + ", message=" + errorMsg);
    }
}
