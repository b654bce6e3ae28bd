// Stand-in for the chat UI kit's ChatUIKitGroupDetailActivity (the kit is not served): a group's name, size and
// description, its members (a tap opens the app's profile page), do-not-disturb and pin switches, the member list,
// message search and, for the owner or an admin, group management; the last button leaves the group (the owner's
// destroys it).
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupMemberGridAdapter;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.List;

public class ChatUIKitGroupDetailActivity extends AppCompatActivity implements IUIKitGroupResultView {
    private static final String KEY_GROUP_ID = "groupId";

    private final ChatUIKitGroupMemberGridAdapter memberAdapter = new ChatUIKitGroupMemberGridAdapter(null);
    private IGroupRequest viewModel;
    private String groupId;
    private TextView name;
    private TextView description;
    private ChatUIKitArrowItemView memberList;
    private ChatUIKitArrowItemView management;
    private ChatUIKitSwitchItemView pin;
    private Button leave;

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupDetailActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
        viewModel.attachView(this);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("群详情");
        name = new TextView(this);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTextColor(0xFF14181F);
        name.setPadding(pad, pad, pad, 0);
        description = new TextView(this);
        description.setTextColor(0xFF75828A);
        description.setPadding(pad, 0, pad, pad);
        RecyclerView members = new RecyclerView(this);
        members.setLayoutManager(new GridLayoutManager(this, 5));
        members.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((view, position) -> {
            ChatUIKitUser member = memberAdapter.getItem(position);
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (member != null && callback != null) callback.showUserDetail(member.getUserId());
        });
        memberList = new ChatUIKitArrowItemView(this);
        memberList.setTitle("群成员");
        memberList.setOnClickListener(v -> startActivity(ChatUIKitGroupMembersListActivity.createIntent(this, groupId)));
        ChatUIKitArrowItemView search = new ChatUIKitArrowItemView(this);
        search.setTitle("查找聊天记录");
        search.setOnClickListener(v -> startActivity(ChatUIKitSearchActivity.createIntent(this, ChatUIKitSearchType.MESSAGE, groupId)));
        management = new ChatUIKitArrowItemView(this);
        management.setTitle("群管理");
        management.setOnClickListener(v -> startActivity(ChatUIKitGroupManagementActivity.createIntent(this, groupId)));
        ChatUIKitSwitchItemView mute = new ChatUIKitSwitchItemView(this);
        mute.setTitle("消息免打扰");
        mute.setChecked(ChatUIKitClient.cache.getMutedConversationList().containsKey(groupId));
        mute.setOnCheckedChangeListener((view, checked) -> {
            if (checked) viewModel.makeSilentModeForConversation(groupId, EMConversation.EMConversationType.GroupChat);
            else viewModel.cancelSilentForConversation(groupId, EMConversation.EMConversationType.GroupChat);
        });
        pin = new ChatUIKitSwitchItemView(this);
        pin.setTitle("置顶聊天");
        pin.setChecked(EMClient.getInstance().chatManager().getConversation(groupId).isPinned());
        pin.setOnCheckedChangeListener((view, checked) -> {
            if (checked) viewModel.makePinnedForConversation(groupId, EMConversation.EMConversationType.GroupChat);
            else viewModel.cancelPinnedForConversation(groupId, EMConversation.EMConversationType.GroupChat);
        });
        leave = new Button(this);
        leave.setOnClickListener(v -> {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            if (group != null && group.isOwner()) viewModel.destroyChatGroup(groupId);
            else viewModel.leaveChatGroup(groupId);
        });
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{name, description, members, memberList, search, management, mute, pin, leave}) {
            content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        page.addView(titleBar);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        showGroup(EMClient.getInstance().groupManager().getGroup(groupId));
        viewModel.loadLocalMember(groupId);
        viewModel.fetchGroupDetails(groupId);
        viewModel.fetchGroupMembersInfoFromServer(groupId);
    }

    private void showGroup(EMGroup group) {
        if (group == null) {
            name.setText(groupId);
            return;
        }
        name.setText(group.getGroupName());
        description.setText(group.getDescription());
        memberList.setContent(group.getMemberCount() + " 人");
        management.setVisibility(group.isOwner() || group.isAdmin() ? View.VISIBLE : View.GONE);
        leave.setText(group.isOwner() ? "解散群聊" : "退出群聊");
    }

    @Override
    public void fetchGroupDetailSuccess(EMGroup group) {
        showGroup(group);
    }

    @Override
    public void loadLocalMemberSuccess(List<ChatUIKitUser> members) {
        memberAdapter.setData(members);
    }

    @Override
    public void fetchGroupMembersInfoSuccess(List<ChatUIKitUser> members) {
        memberAdapter.setData(members);
    }

    @Override
    public void makeSilentForGroupSuccess(EMSilentModeResult result) {
        Toast.makeText(this, "已开启免打扰", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void makePinnedForGroupFail(int code, String error) {
        pin.setChecked(false);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void leaveChatGroupFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void destroyChatGroupFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void leaveChatGroupSuccess() {
        finish();
    }

    @Override
    public void destroyChatGroupSuccess() {
        finish();
    }
}
