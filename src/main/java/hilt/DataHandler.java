package hilt;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.user.UserDetailFragment;

import io.reactivex.functions.Consumer;
import session.UserSession;

/**
 * Replies of the profile page: mode 0 a page of works, mode 1 the user's info, after which the
 * works list loads.
 */
public final class DataHandler implements Consumer<Object> {
    public final UserDetailFragment fragment;
    public final int mode;

    public DataHandler(UserDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void accept(Object result) {
        Object data = ((BaseResponse) result).getData();
        if (mode == 0) {
            fragment.requestListFinish(true, data == null ? null : ((WorksListInfo) data).getWorksList());
            return;
        }
        UserInfo info = (UserInfo) data;
        if (info == null) {
            return;
        }
        if (fragment.isSelf) {
            // One's own profile also refreshes the signed-in record.
            UserSession.INSTANCE.updateUserInfo(info);
        }
        UserDetailFragment.bindUserInfo(fragment, info);
        // The works grid loads once the header knows whose profile it is.
        fragment.refreshList();
    }
}
