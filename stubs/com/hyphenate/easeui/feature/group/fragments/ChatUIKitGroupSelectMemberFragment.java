// Stand-in for the chat UI kit's ChatUIKitGroupSelectMemberFragment (the kit is not served): the group's members that
// may be picked, all but the current user.
package com.hyphenate.easeui.feature.group.fragments;


import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

public class ChatUIKitGroupSelectMemberFragment extends ChatUIKitGroupMemberFragment {
    public static boolean testSelectableMember(Function1 function, Object user) {
        return (Boolean) function.invoke(user);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void prepareResume(List<ChatUIKitUser> data) {
        Function1<ChatUIKitUser, Boolean> selectable = user -> !user.getUserId().equals(EMClient.getInstance().getCurrentUser());
        Predicate<ChatUIKitUser> filter = new GroupMemberFilter(4, selectable);
        super.prepareResume(data.stream().filter(filter).collect(Collectors.toList()));
    }
}
