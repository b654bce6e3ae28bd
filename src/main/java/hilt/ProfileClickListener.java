package hilt;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.UserInfoFragment;

/**
 * Rows of the edit-profile page: 0 avatar (pick one picture), 1 nickname, 2 description.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final UserInfoFragment fragment;
    public final int kind;

    public ProfileClickListener(UserInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // One picture, single-picture album mode
                fragment.openAlbum(1, 1, true);
                return;
            case 1:
                PageNavigator.startPage(fragment.mContext, PageRoute.USER_NAME_EDIT);
                return;
            default:
                PageNavigator.startPage(fragment.mContext, PageRoute.USER_DESCRIPTION_EDIT);
        }
    }
}
