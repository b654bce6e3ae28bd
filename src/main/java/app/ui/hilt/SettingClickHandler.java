/*
 * Routes taps on the settings screen to pages by an index fixed at construction, each through its
 * own SettingFragment host accessor and PageNavigator.startPage. Indexes 0 and 2 open their pages
 * only when UserSession reports a login; otherwise they show a please-log-in toast and open the
 * login page instead. Every other index opens its page directly.
 */
package app.ui.hilt;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.SettingFragment;

import session.UserSession;
import app.util.ToastHelper;

public final class SettingClickHandler implements View.OnClickListener {
    public final int index;
    public final SettingFragment fragment;

    public SettingClickHandler(SettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        SettingFragment fragment = this.fragment;
        // The login state is read at tap time, so a handler created before login still reaches the
        // gated page after the user logs in.
        switch (this.index) {
            case 0:
                if (UserSession.INSTANCE.isLoggedIn()) {
                    PageNavigator.startPage(SettingFragment.hostForUnderageMode(fragment), PageRoute.UNDERAGE_MODE_START);
                } else {
                    ToastHelper.show("请先登录");
                    PageNavigator.startPage(SettingFragment.hostForUnderageLogin(fragment), PageRoute.LOGIN);
                }
                break;
            case 1:
                PageNavigator.startPage(SettingFragment.hostForAbout(fragment), PageRoute.ABOUT_PAGE);
                break;
            case 2:
                if (UserSession.INSTANCE.isLoggedIn()) {
                    PageNavigator.startPage(SettingFragment.hostForUserInfo(fragment), PageRoute.USER_INFO);
                } else {
                    ToastHelper.show("请先登录");
                    PageNavigator.startPage(SettingFragment.hostForUserInfoLogin(fragment), PageRoute.LOGIN);
                }
                break;
            case 3:
                PageNavigator.startPage(SettingFragment.hostForUserLog(fragment), PageRoute.USER_LOG);
                break;
            case 4:
                PageNavigator.startPage(SettingFragment.hostForSdkList(fragment), PageRoute.SDK_LIST);
                break;
            // Any index outside 0 to 4, negative ones included, opens the community convention
            // page.
            default:
                PageNavigator.startPage(SettingFragment.hostForConvention(fragment), PageRoute.COMMUNITY_CONVENTION);
                break;
        }
    }
}
