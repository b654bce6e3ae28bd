package app.ui.bridge;

import android.view.View;

import app.util.ToastHelper;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.main.MainActivity;

import session.UserSession;

/**
 * The bottom bar of MainActivity: 0 to 3 select that tab (again: refresh it), 4 is the centre
 * publish button, which needs a signed-in user.
 */
public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainTabClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index < 4) {
            MainActivity.selectTab(activity, index);
        } else if (UserSession.session.isLoggedIn()) {
            PageNavigator.startPage(activity, PageRoute.PUBLISH_WORKS);
        } else {
            ToastHelper.show("请先登录");
            PageNavigator.startPage(activity, PageRoute.LOGIN);
        }
    }
}
