// Stand-in for the chat UI kit's ChatUIKitGroupMembersListExtActivity (the kit is not served): the full member list
// that the group detail's "more" opens; it behaves as ChatUIKitGroupMembersListActivity, follows members joining and
// leaving, and offers the owner or an admin a mute duration for the tapped member (the IM stand-in keeps no mutes, so
// the choice is only shown).
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitDurationAdapter;
import com.hyphenate.easeui.model.ChatUIKitDuration;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public class ChatUIKitGroupMembersListExtActivity extends ChatUIKitGroupMembersListActivity {
    private final Lazy<List<ChatUIKitDuration>> durations = LazyKt.lazy(new ReflectionSupplier(11));
    private final ChatUIKitGroupMembersListExtActivity$groupChangeListener$1 groupChangeListener =
            new ChatUIKitGroupMembersListExtActivity$groupChangeListener$1(this);
    private ChatUIKitUser picked;

    public static Intent createIntent(Context context, String groupId, ChatUIKitGroupMemberType type) {
        return new Intent(context, ChatUIKitGroupMembersListExtActivity.class)
                .putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_MEMBER_TYPE, type.name());
    }

    // The mute durations offered.
    public static Object k() {
        return Arrays.asList(new ChatUIKitDuration("1小时"), new ChatUIKitDuration("1天"), new ChatUIKitDuration("7天"));
    }

    public static Object h(ChatUIKitGroupMembersListExtActivity activity, ChatUIKitUser member, ChatUIKitDuration duration) {
        Toast.makeText(activity, member.getRemarkOrName() + " 禁言 " + duration.getLabel(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public static Object f(ChatUIKitGroupMembersListExtActivity activity, String userId) {
        return ChatUIKitGroupMembersListActivity.g(activity, userId);
    }

    // The duration dialog's other buttons: the member's profile, cancel.
    public static Object g(ChatUIKitGroupMembersListExtActivity activity) {
        if (activity.picked != null) activity.showProfile(activity.picked);
        return Unit.INSTANCE;
    }

    public static Object i(ChatUIKitGroupMembersListExtActivity activity) {
        activity.picked = null;
        return Unit.INSTANCE;
    }

    void reload(String changedGroupId) {
        if (groupId.equals(changedGroupId)) viewModel.loadLocalMember(groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatUIKitClient.addGroupChangeListener(groupChangeListener);
    }

    @Override
    protected void onDestroy() {
        ChatUIKitClient.removeGroupChangeListener(groupChangeListener);
        super.onDestroy();
    }

    private void showProfile(ChatUIKitUser member) {
        super.onMemberClick(member);
    }

    @Override
    protected void onMemberClick(ChatUIKitUser member) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null || !group.isOwner() && !group.isAdmin() || member.getUserId().equals(EMClient.getInstance().getCurrentUser())) {
            showProfile(member);
            return;
        }
        picked = member;
        List<ChatUIKitDuration> choices = durations.getValue();
        ChatUIKitDurationAdapter adapter = new ChatUIKitDurationAdapter();
        adapter.setData(choices);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(member.getRemarkOrName() + " 禁言").setView(list)
                .setNeutralButton("查看资料", (d, which) -> new GroupMembersListExtAction(this, 0).invoke())
                .setNegativeButton("取消", (d, which) -> new GroupMembersListExtAction(this, 1).invoke())
                .create();
        adapter.setOnDurationClickListener((view, position) -> {
            new GroupDelegateFunction(0, this, member).invoke(choices.get(position));
            dialog.dismiss();
        });
        dialog.show();
    }
}
