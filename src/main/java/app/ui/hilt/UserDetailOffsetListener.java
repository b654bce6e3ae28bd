/*
 * On every app bar offset change, calls UserDetailFragment.toggleCollapsedHeader for the stored
 * fragment. The layout and offset are not passed along, so that method must obtain any state it
 * needs itself.
 */
package app.ui.hilt;

import com.google.android.material.appbar.AppBarLayout;
import com.garretix.app.ui.page.user.UserDetailFragment;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

public final class UserDetailOffsetListener implements OnOffsetChangedListener {
    public final UserDetailFragment fragment;

    public UserDetailOffsetListener(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        UserDetailFragment.toggleCollapsedHeader(fragment);
    }
}
