// Stand-in for the chat UI kit's ChatUIKitGroupMembersListActivity (the kit is not served): a group's members; a tap
// opens the app's profile page, or, when the list was opened to transfer the group, makes that member the owner once
// a dialog confirms it.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.common.enums.ChatUIKitGroupMemberType;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public class ChatUIKitGroupMembersListActivity extends AppCompatActivity implements IUIKitGroupResultView {
    protected static final String KEY_GROUP_ID = "groupId";
    protected static final String KEY_MEMBER_TYPE = "memberType";

    // The page's type when the intent names none.
    private final Lazy<ChatUIKitGroupMemberType> defaultType = LazyKt.lazy(new ReflectionSupplier(10));
    private ChatUIKitContactListLayout list;
    protected IGroupRequest viewModel;
    protected String groupId;
    private ChatUIKitUser newOwner;

    public static Intent createIntent(Context context, String groupId) {
        return createIntent(context, groupId, ChatUIKitGroupMemberType.GROUP_MEMBER_NORMAL);
    }

    public static Intent createIntent(Context context, String groupId, ChatUIKitGroupMemberType type) {
        return new Intent(context, ChatUIKitGroupMembersListActivity.class)
                .putExtra(KEY_GROUP_ID, groupId).putExtra(KEY_MEMBER_TYPE, type.name());
    }

    public static Object f() {
        return ChatUIKitGroupMemberType.GROUP_MEMBER_NORMAL;
    }

    // The transfer dialog's buttons: confirm, cancel.
    public static Object i(ChatUIKitGroupMembersListActivity activity) {
        activity.viewModel.changeChatGroupOwner(activity.groupId, activity.newOwner.getUserId());
        return Unit.INSTANCE;
    }

    public static Object h(ChatUIKitGroupMembersListActivity activity) {
        activity.newOwner = null;
        return Unit.INSTANCE;
    }

    // A chat with the member.
    public static Object g(ChatUIKitGroupMembersListActivity activity, String userId) {
        UIKitChatActivity.actionStart(activity, userId, ChatUIKitType.SINGLE_CHAT);
        return Unit.INSTANCE;
    }

    protected ChatUIKitGroupMemberType memberType() {
        String type = getIntent().getStringExtra(KEY_MEMBER_TYPE);
        return type == null ? defaultType.getValue() : ChatUIKitGroupMemberType.valueOf(type);
    }

    // Opens the member's profile.
    protected void onMemberClick(ChatUIKitUser member) {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null) callback.showUserDetail(member.getUserId());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        boolean changeOwner = memberType() == ChatUIKitGroupMemberType.GROUP_MEMBER_CHANGE_OWNER;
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
            if (!changeOwner) {
                onMemberClick(member);
                return;
            }
            newOwner = member;
            new CustomDialog(this, "将群主转让给 " + member.getRemarkOrName() + "？", null, true, null, null,
                    new GroupMembersListAction(this, 1), new GroupMembersListAction(this, 0)).show();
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
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeChatGroupOwnerFail(int code, String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
