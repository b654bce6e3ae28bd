// Stand-in for the chat UI kit's ChatUIKitGroupManagementActivity (the kit is not served): the group's admins, the
// app's join request page and, for the owner, transfer and destroy.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

public class ChatUIKitGroupManagementActivity extends AppCompatActivity implements IUIKitGroupResultView {
    private static final String KEY_GROUP_ID = "groupId";

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupManagementActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        boolean owner = group != null && group.isOwner();
        IGroupRequest viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
        viewModel.attachView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("群管理");
        page.addView(titleBar);
        ChatUIKitArrowItemView admins = new ChatUIKitArrowItemView(this);
        admins.setTitle("群管理员");
        admins.setOnClickListener(v -> startActivity(ChatUIKitGroupAdminActivity.createIntent(this, groupId)));
        page.addView(admins);
        ChatUIKitArrowItemView requests = new ChatUIKitArrowItemView(this);
        requests.setTitle("入群申请");
        requests.setOnClickListener(v -> {
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (callback != null) startActivity(callback.getGroupApprovalIntent(groupId));
        });
        page.addView(requests);
        if (!owner) {
            setContentView(page);
            return;
        }
        ChatUIKitArrowItemView transfer = new ChatUIKitArrowItemView(this);
        transfer.setTitle("转让群主");
        transfer.setOnClickListener(v -> startActivity(
                ChatUIKitGroupMembersListActivity.createIntent(this, groupId, ChatUIKitGroupMemberType.GROUP_MEMBER_CHANGE_OWNER)));
        page.addView(transfer);
        Button destroy = new Button(this);
        destroy.setText("解散群聊");
        destroy.setOnClickListener(v -> viewModel.destroyChatGroup(groupId));
        page.addView(destroy);
        setContentView(page);
    }

    @Override
    public void destroyChatGroupSuccess() {
        finish();
    }

    @Override
    public void destroyChatGroupFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
