/*
 * For each group it receives, adds the group id to the fragment's groupList. There is no duplicate
 * check here, unlike onAutoAcceptInvitationFromGroup, which checks contains first.
 */
package com.garretix.app.ui.page;

import com.hyphenate.chat.EMGroup;

import java.util.function.Consumer;

public final class JoinedGroupCollector implements Consumer {
    public final MessageFragmentEaseMob fragment;

    public JoinedGroupCollector(MessageFragmentEaseMob messageFragmentEaseMob) {
        this.fragment = messageFragmentEaseMob;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        EMGroup emGroup = (EMGroup) obj;
        this.fragment.groupList.add(emGroup.getGroupId());
    }
}
