// Stand-in for the chat UI kit's ChatUIKitGroupMemberFragment (the kit is not served): a group's members with check
// boxes.
package com.hyphenate.easeui.feature.group.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.base.ChatUIKitBaseListFragment;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutGroupSelectContactBinding;
import com.hyphenate.easeui.feature.group.viewholders.ChatUIKitSelectContactViewHolder;
import com.hyphenate.easeui.model.ChatUIKitUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class ChatUIKitGroupMemberFragment extends ChatUIKitBaseListFragment<ChatUIKitUser> {
    public static final String KEY_GROUP_ID = "groupId";

    protected final List<ChatUIKitUser> selected = new ArrayList<>();

    public static Boolean isMemberInGroup(ChatUIKitGroupMemberFragment fragment, ChatUIKitUser user) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(fragment.groupId());
        return group != null && user != null && group.getMembers().contains(user.getUserId());
    }

    public static Boolean isMemberSelected(ChatUIKitGroupMemberFragment fragment, ChatUIKitUser user) {
        return fragment.selected.stream().anyMatch(new GroupMemberFilter(2, new GroupMemberUserFunction(user, 1)));
    }

    public static boolean testSameUser(GroupMemberUserFunction function, Object user) {
        return (Boolean) function.invoke(user);
    }

    public static boolean testMemberInGroup(GroupMemberEventHandler function, Object user) {
        return (Boolean) function.invoke(user);
    }

    public static boolean testSameUserId(GroupMemberUserFunction function, Object user) {
        return (Boolean) function.invoke(user);
    }

    public static boolean testMemberSelected(GroupMemberEventHandler function, Object user) {
        return (Boolean) function.invoke(user);
    }

    public static Boolean isSameUser(ChatUIKitUser user, ChatUIKitUser other) {
        return user == other || other != null && user != null && Objects.equals(user.getUserId(), other.getUserId())
                && Objects.equals(user.getRemarkOrName(), other.getRemarkOrName());
    }

    public static Boolean isSameUserId(ChatUIKitUser user, ChatUIKitUser other) {
        return other != null && user != null && Objects.equals(user.getUserId(), other.getUserId());
    }

    protected String groupId() {
        return requireArguments().getString(KEY_GROUP_ID);
    }

    protected void onSelect(ChatUIKitUser user, boolean select) {
        selected.removeIf(new GroupMemberFilter(0, new GroupMemberUserFunction(user, 0)));
        if (select) selected.add(user);
    }

    @Override
    public ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> initAdapter() {
        return new ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser>() {
            @Override
            public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
                return new ChatUIKitSelectContactViewHolder(UikitLayoutGroupSelectContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        user -> filterSelected(user), ChatUIKitGroupMemberFragment.this::onSelect);
            }
        };
    }

    private boolean filterSelected(ChatUIKitUser user) {
        return new GroupMemberFilter(3, new GroupMemberEventHandler(this, 1)).test(user);
    }

    @Override
    public void initData() {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId());
        List<ChatUIKitUser> members = new ArrayList<>();
        if (group != null) {
            for (String id : group.getMembers()) members.add(ChatUIKitUser.of(id));
        }
        prepareResume(members);
    }
}
