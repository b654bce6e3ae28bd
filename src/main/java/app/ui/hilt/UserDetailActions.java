package app.ui.hilt;

import com.garretix.app.ui.page.user.UserDetailFragment;

/**
 * The profile page that the "…" menu and the unfollow confirm act on.
 */
public final class UserDetailActions {
    public final UserDetailFragment fragment;

    public UserDetailActions(UserDetailFragment fragment) {
        this.fragment = fragment;
    }
}
