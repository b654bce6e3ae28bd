// Stand-in for the chat UI kit's ChatUIKitGroupMembersListActivity (the kit is not served): a group's members; a tap
// opens the app's profile page, or, when the list was opened to transfer the group, makes that member the owner.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.List;

public class ChatUIKitGroupMembersListActivity extends AppCompatActivity implements IUIKitGroupResultView {
    protected static final String KEY_GROUP_ID = "groupId";
    protected static final String KEY_MEMBER_TYPE = "memberType";

    private ChatUIKitContactListLayout list;
    private IGroupRequest viewModel;
    private String groupId;

    public static Intent createIntent(Context context, String groupId) {
        return createIntent(context, groupId, ChatUIKitGroupMemberType.GROUP_MEMBER_NORMAL);
    }

    public static Intent createIntent(Context context, String groupId, ChatUIKitGroupMemberType type) {
        return new Intent(context, ChatUIKitGroupMembersListActivity.class)
                .putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_MEMBER_TYPE, type.name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        boolean changeOwner = ChatUIKitGroupMemberType.GROUP_MEMBER_CHANGE_OWNER.name().equals(getIntent().getStringExtra(KEY_MEMBER_TYPE));
        viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
        viewModel.attachView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle(changeOwner ? "转让群主" : "群成员");
        list = new ChatUIKitContactListLayout(this);
        list.setOnItemClickListener((view, position) -> {
            ChatUIKitUser member = list.getUser(position);
            if (member == null) return;
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (changeOwner) viewModel.changeChatGroupOwner(groupId, member.getUserId());
            else if (callback != null) callback.showUserDetail(member.getUserId());
        });
        page.addView(titleBar);
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        viewModel.loadLocalMember(groupId);
        viewModel.fetchGroupMembersInfoFromServer(groupId);
    }

    @Override
    public void loadLocalMemberSuccess(List<ChatUIKitUser> members) {
        list.setUsers(members);
    }

    @Override
    public void fetchGroupMembersInfoSuccess(List<ChatUIKitUser> members) {
        list.setUsers(members);
    }

    @Override
    public void changeChatGroupOwnerSuccess() {
        finish();
    }

    @Override
    public void changeChatGroupOwnerFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
