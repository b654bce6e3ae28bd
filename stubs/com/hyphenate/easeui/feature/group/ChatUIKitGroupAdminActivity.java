// Stand-in for the chat UI kit's ChatUIKitGroupAdminActivity (the kit is not served): who runs a group, the owner and
// the admins, after an "add" row that opens the member list; the admins are read again when it returns, and when the
// group changes. A tap on a person opens the app's profile page.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupAdminListAdapter;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ChatUIKitGroupAdminActivity extends AppCompatActivity {
    private static final String KEY_GROUP_ID = "groupId";

    private final ChatUIKitGroupAdminListAdapter adapter = new ChatUIKitGroupAdminListAdapter();
    private String groupId;
    private ActivityResultLauncher<Intent> membersLauncher;

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupAdminActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    // Bus events: the group changed, or it was left or destroyed.
    public static Object l(ChatUIKitGroupAdminActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage())) activity.loadAdmins();
        return Unit.INSTANCE;
    }

    public static Object k(ChatUIKitGroupAdminActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage())) activity.finish();
        return Unit.INSTANCE;
    }

    public static Object h(ChatUIKitGroupAdminActivity activity, ChatUIKitEvent event) {
        return k(activity, event);
    }

    // The add row: the group's members.
    public static void j(ChatUIKitGroupAdminActivity activity, View view) {
        activity.membersLauncher.launch(ChatUIKitGroupMembersListActivity.createIntent(activity, activity.groupId));
    }

    // The person's profile.
    public static Object i(ChatUIKitGroupAdminActivity activity, String userId) {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null) callback.showUserDetail(userId);
        return Unit.INSTANCE;
    }

    public static void handleActivityResult(ChatUIKitGroupAdminActivity activity, ActivityResult result) {
        activity.loadAdmins();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        membersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> handleActivityResult(this, r));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("群管理员");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnAdminClickListener(new ChatUIKitGroupAdminListAdapter.OnAdminClickListener() {
            @Override
            public void onAddAdminClick(View view) {
                j(ChatUIKitGroupAdminActivity.this, view);
            }

            @Override
            public void onAdminClick(View view, ChatUIKitUser admin) {
                i(ChatUIKitGroupAdminActivity.this, admin.getUserId());
            }
        });
        page.addView(titleBar);
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        loadAdmins();
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).register(this, new GroupAdminEventListener(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.LEAVE.name()).register(this, new GroupAdminEventListener(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).register(this, new GroupAdminEventListener(this, 2));
    }

    private void loadAdmins() {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) return;
        List<String> ids = new ArrayList<>(group.getAdminList());
        ids.add(0, group.getOwner());
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> users = new ArrayList<>();
            users.add(new ChatUIKitUser(ChatUIKitGroupAdminListAdapter.ADD_ADMIN_ID));
            for (String id : ids) {
                ChatUIKitUser user = ChatUIKitUser.of(id);
                user.setRemark(user.getRemarkOrName() + (id.equals(group.getOwner()) ? " (群主)" : " (管理员)"));
                users.add(user);
            }
            adapter.setData(users);
        });
    }
}
