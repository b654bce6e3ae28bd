/*
 * Syncs the followed flag of users in the search result list with follow events, redrawing only
 * the rows that changed.
 */
package app.search;

import android.text.TextUtils;

import events.FollowEvent;
import io.reactivex.functions.Consumer;

import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.search.SearchUserResFragment;

import java.util.List;

/**
 * Listens to follow-state events and updates the corresponding item in the user list.
 */
public final class FollowStateListener implements Consumer {
    public final SearchUserResFragment fragment;

    public FollowStateListener(SearchUserResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the stream emits only FollowEvent; any other type throws
        // ClassCastException.
        FollowEvent followEvent = (FollowEvent) obj;
        // Events whose action is not exactly "followed" are ignored; TextUtils.equals returns
        // false for a null action instead of throwing.
        if (TextUtils.equals(followEvent.action, "followed")) {
            SearchUserResFragment fragment = this.fragment;
            List<UserInfo> data = fragment.userListAdapter.getData();
            // The scan does not stop at the first match, so every row with the same user id is
            // updated and refreshed by its own position.
            for (int i = 0; i < data.size(); i++) {
                UserInfo user = data.get(i);
                if (TextUtils.equals(followEvent.user.getUserId(), user.getUserId())) {
                    user.setFollowed(followEvent.user.isFollowed());
                    fragment.userListAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
