// Stand-in for the chat UI kit's ChatUIKitGroupManagementActivity (the kit is not served): the group's admins, the
// app's join request page and, for the owner, transfer and destroy (after a confirm dialog). It closes when the group
// is left or destroyed, or when the user stops being the owner.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import kotlin.Unit;

public class ChatUIKitGroupManagementActivity extends AppCompatActivity implements IUIKitGroupResultView {
    private static final String KEY_GROUP_ID = "groupId";

    private IGroupRequest viewModel;
    private String groupId;

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupManagementActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    // The destroy dialog's buttons: confirm, cancel.
    public static Object i(ChatUIKitGroupManagementActivity activity) {
        activity.viewModel.destroyChatGroup(activity.groupId);
        return Unit.INSTANCE;
    }

    public static Object g(ChatUIKitGroupManagementActivity activity) {
        return Unit.INSTANCE;
    }

    // Bus events: the group changed (a transfer ends the owner's page), or it was left or destroyed.
    public static Object f(ChatUIKitGroupManagementActivity activity, ChatUIKitEvent event) {
        if (!event.isGroupChange() || !activity.groupId.equals(event.getMessage())) return Unit.INSTANCE;
        EMGroup group = EMClient.getInstance().groupManager().getGroup(activity.groupId);
        if (group == null || !group.isOwner() && !group.isAdmin()) activity.finish();
        return Unit.INSTANCE;
    }

    public static Object h(ChatUIKitGroupManagementActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage()) && !activity.isFinishing()) activity.finish();
        return Unit.INSTANCE;
    }

    public static Object j(ChatUIKitGroupManagementActivity activity, ChatUIKitEvent event) {
        return h(activity, event);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        boolean owner = group != null && group.isOwner();
        viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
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
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).register(this, new GroupManagementEventListener(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.LEAVE.name()).register(this, new GroupManagementEventListener(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).register(this, new GroupManagementEventListener(this, 2));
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
        destroy.setOnClickListener(v -> new CustomDialog(this, "解散群聊？", null, true, null, null,
                new GroupManagementAction(this, 1), new GroupManagementAction(this, 0)).show());
        page.addView(destroy);
        setContentView(page);
    }

    @Override
    public void destroyChatGroupSuccess() {
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).post(LifecycleOwnerKt.getLifecycleScope(this),
                new ChatUIKitEvent(ChatUIKitEvent.EVENT.DESTROY.name(), ChatUIKitEvent.TYPE.GROUP, groupId, null));
        finish();
    }

    @Override
    public void destroyChatGroupFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
