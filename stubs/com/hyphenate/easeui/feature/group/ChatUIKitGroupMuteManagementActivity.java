// Stand-in for the chat UI kit's ChatUIKitGroupMuteManagementActivity (the kit is not served): the group's mute
// settings; the member entry opens the full member list, where a mute duration is chosen. It closes when the group is
// left or destroyed.
package com.hyphenate.easeui.feature.group;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.databinding.UikitLayoutGroupMuteManagementBinding;
import com.hyphenate.easeui.model.ChatUIKitEvent;

import kotlin.Unit;

public class ChatUIKitGroupMuteManagementActivity extends ChatUIKitBaseActivity<UikitLayoutGroupMuteManagementBinding> {
    private static final String KEY_GROUP_ID = "groupId";

    private String groupId;

    // Bus events: the group changed, or it was left or destroyed.
    public static Object f(ChatUIKitGroupMuteManagementActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage())) activity.showGroup();
        return Unit.INSTANCE;
    }

    public static Object g(ChatUIKitGroupMuteManagementActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage()) && !activity.isFinishing()) activity.finish();
        return Unit.INSTANCE;
    }

    public static Object i(ChatUIKitGroupMuteManagementActivity activity, ChatUIKitEvent event) {
        return g(activity, event);
    }

    @Override
    public UikitLayoutGroupMuteManagementBinding getViewBinding(LayoutInflater inflater) {
        return UikitLayoutGroupMuteManagementBinding.inflate(inflater);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        getBinding().titleBarExt.setTitle("禁言管理");
        getBinding().groupMuteAll.setTitle("全员禁言");
        getBinding().itemGroupMuteMember.setTitle("禁言成员");
        getBinding().itemGroupMuteMember.setOnClickListener(v -> startActivity(
                ChatUIKitGroupMembersListExtActivity.createIntent(this, groupId, ChatUIKitGroupMemberType.GROUP_MEMBER_NORMAL)));
        showGroup();
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).register(this, new GroupMuteManagementEventListener(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.LEAVE.name()).register(this, new GroupMuteManagementEventListener(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).register(this, new GroupMuteManagementEventListener(this, 2));
    }

    private void showGroup() {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        getBinding().itemGroupMuteMember.setContent(group == null ? "" : group.getMemberCount() + " 人");
    }
}
