package hilt;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.chat.TaggedValue;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.PermissionRequestActivity;
import com.garretix.app.ui.page.user.UserInfoFragment;

import permission.UserInfoPermissionListener;

/**
 * Rows of the edit-profile page: 0 avatar (pick one picture), 1 nickname, 2 description.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final UserInfoFragment fragment;
    public final int kind;
    /** The album permission request in flight; PermissionRequestActivity holds it only weakly. */
    public TaggedValue pendingRequest;

    public ProfileClickListener(UserInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // One picture, single-picture album mode, once the album permission is granted
                // (CallbackDispatcher 11 opens it)
                pendingRequest = new TaggedValue(new UserInfoPermissionListener(fragment), 1);
                PermissionRequestActivity.requestPermissions(fragment.mContext, new String[]{Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, pendingRequest);
                return;
            case 1:
                PageNavigator.startPage(fragment.mContext, PageRoute.USER_NAME_EDIT);
                return;
            default:
                PageNavigator.startPage(fragment.mContext, PageRoute.USER_DESCRIPTION_EDIT);
        }
    }
}
