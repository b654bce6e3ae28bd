/*
 * For each group in GroupFetchCallback's mode-0 list, asks the owning fragment to fetch that
 * group's details by its id.
 */
package com.garretix.app.ui.page;

import com.hyphenate.chat.EMGroup;

import java.util.function.Consumer;

public final class GroupFetchConsumer implements Consumer {
    public final GroupFetchCallback fetchCallback;

    public GroupFetchConsumer(GroupFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public void accept(Object value) {
        fetchCallback.fragment.fetchGroupInfo(((EMGroup) value).getGroupId());
    }
}
