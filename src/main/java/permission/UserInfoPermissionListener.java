package permission;

import com.garretix.app.ui.page.user.UserInfoFragment;

/**
 * The profile page's pending album permission request: once granted, the fragment opens the album.
 */
public final class UserInfoPermissionListener {
    public final UserInfoFragment fragment;

    public UserInfoPermissionListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }
}
