/*
 * Handles the result of a chat SDK query in one of two ways chosen by mode. Mode 0 expects the
 * list of groups and, through GroupFetchConsumer, asks the fragment to fetch details for each
 * group id. Any other mode expects a cursor page of user ids and requests their profiles, which
 * arrive at a CallbackDispatcher built with 18.
 */
package com.garretix.app.ui.page;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import app.callback.CallbackDispatcher;

import java.util.List;

public final class GroupFetchCallback implements EMValueCallBack {
    /**
     * 0 selects the group-list handling; every other value selects the user-id page handling.
     */
    public final int mode;
    public final MessageFragmentEaseMob fragment;

    public GroupFetchCallback(MessageFragmentEaseMob fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object value) {
        switch (mode) {
            case 0: {
                List<EMGroup> groupList = (List<EMGroup>) value;
                groupList.forEach(new GroupFetchConsumer(this));
                break;
            }
            default:
                List<String> list = ((EMCursorResult<String>) value).getData();
                // A null or empty page sends no profile request.
                if (list != null && !list.isEmpty()) {
                    //根据userId获取用户信息
                    EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(list.toArray(new String[]{}), new CallbackDispatcher(this, 18));
                }
                break;
        }
    }

    @Override
    public void onError(int error, String errorMsg) {
        // Failures are only logged, and the text names which query failed.
        switch (mode) {
            case 0:
                com.bumptech.glide.d_2.s(Log.WARN, "MessageFragment", "fetchAllGroupsInfo failed: " + error + "|" + errorMsg);
                break;
            default:
                com.bumptech.glide.d_2.s(Log.WARN, "MessageFragment", "fetchGroupInfo failed: " + error + ", message=" + errorMsg);
                break;
        }
    }
}
