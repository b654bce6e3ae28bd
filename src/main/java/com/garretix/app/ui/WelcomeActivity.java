/*
 * Entry screen that requires agreement to the user terms and then logs into the chat IM layer.
 * onCreate returns early when redirected; otherwise it inflates the binding and reads the
 * UserAgreementFlag preference. A non-empty flag marks agreed and starts autoLogin; an empty one
 * shows a non-cancelable agreement dialog and attaches its listeners. autoLogin reports success at
 * once if the chat client is already logged in. Otherwise it logs in with the stored user id or,
 * without one, through loginWithAgent.
 */
package com.garretix.app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.easeui.ChatUIKitClient;
import com.garretix.app.databinding.ActivityWelcomeBinding;
import com.garretix.app.ui.page.user.AgreementDialogFragment;
import com.garretix.lib_common.base.BaseActivity;

import session.UserSession;
import session.UserSession2;
import app.util2.AnalyticsTracker;
import app.chat.GroupJoinChecker;
import app.chat.ImUserHelper;

public class WelcomeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set to true only on the path where agreement was already stored.
     */
    public boolean agreed = false;

    @Override
    public final int getLayoutResId() {
        // Returns 0; the content view comes from the view binding set in onCreate.
        return 0;
    }

    public final void autoLogin() {
        AnalyticsTracker.trackScreen(activity);

        // One callback instance serves all three login paths below.
        WelcomeImCallback callback = new WelcomeImCallback(this);

        boolean imLoggedIn = ChatUIKitClient.INSTANCE.isLoggedIn();

        ImUserHelper userHelper = GroupJoinChecker.userHelper;

        if (imLoggedIn) {
            com.bumptech.glide.d_2.s(3, "WelcomeActivity", "IM already logged in");
            // The helper's flag is set by hand because no login call runs on this path.
            userHelper.loggedIn = true;
            callback.onSuccess();
        } else {
            UserSession2 session = UserSession.session;

            // A stored user id takes priority; without one the agent login is used.
            if (session.hasUserId()) {
                userHelper.loginWithUserId(session.getUserId(), callback);
            } else {
                userHelper.loginWithAgent(callback);
            }
        }
    }

    /**
     * 页面创建时初始化
     * @param savedInstanceState 保存状态的Bundle对象（可能为空）
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 如果被重定向（redirected=true），直接返回，不执行后续初始化
        if (redirected) return;

        // 1. 初始化布局
        // 使用ViewBinding加载activity_welcome布局（关联对应的ViewBinding类）
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());

        // 将布局设置为Activity的内容视图
        setContentView(binding.getRoot());

        com.bumptech.glide.d_2.z(this, 0, binding.tvTime);

        com.bumptech.glide.d_2.v(this);

        // 检查是否已同意用户协议
        String hasAgreed = UserSession.prefs.getString("UserAgreementFlag", "");

        // 如果已同意
        if (!TextUtils.isEmpty(hasAgreed)) {
            // 设置已同意标记
            agreed = true;
            // 执行自动登录（IM登录逻辑）
            autoLogin();
        } else {//否则弹出用户协议弹窗
            // 创建用户协议弹窗Fragment
            AgreementDialogFragment dialog = new AgreementDialogFragment();

            // Neither the back key nor a touch outside can dismiss the dialog.
            dialog.setCancelable(false);
            dialog.cancelOnTouchOutside = false;

            // 显示弹窗（使用FragmentManager管理）
            dialog.show(getSupportFragmentManager(), "AgreementDialogFragment");

            // The listeners are attached right after show, before the user can interact with the
            // dialog.
            dialog.imListener = new com.hyphenate.easeui.base.SwitchClickListener(4, this, dialog);

            dialog.groupListener = new com.hyphenate.easeui.feature.group.g_2(dialog, 15);

            // Dismissal also reports to a WelcomeImCallback bound to this activity.
            dialog.dismissListener = new WelcomeImCallback(this);
        }
    }
}
