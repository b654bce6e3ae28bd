// Stand-in for the chat UI kit's ChatUIKitGroupDetailActivity (the kit is not served): a group's name, size and
// description, its members (a tap opens the app's profile page), do-not-disturb and pin switches, the member list,
// message search and, for the owner or an admin, group management; the last button leaves the group (the owner's
// destroys it) after a confirm dialog, and the title bar's menu also clears the chat history.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupMemberGridAdapter;
import com.hyphenate.easeui.feature.group.interfaces.IUIKitGroupResultView;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.group.IGroupRequest;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatUIKitGroupDetailActivity extends AppCompatActivity implements IUIKitGroupResultView {
    private static final String KEY_GROUP_ID = "groupId";

    private static final int MENU_CLEAR = 1;
    private static final int MENU_LEAVE = 2;

    private final Lazy<ChatUIKitGroupMemberGridAdapter> memberGrid = LazyKt.lazy(new ReflectionSupplier(8));
    private ChatUIKitGroupMemberGridAdapter memberAdapter;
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

    // The lazy member grid of the page.
    public static Object o() {
        return new ChatUIKitGroupMemberGridAdapter(null);
    }

    // The dialogs' buttons: leave, destroy, clear the history, cancel.
    public static Object k(ChatUIKitGroupDetailActivity activity) {
        activity.viewModel.leaveChatGroup(activity.groupId);
        return Unit.INSTANCE;
    }

    public static Object m(ChatUIKitGroupDetailActivity activity) {
        activity.viewModel.destroyChatGroup(activity.groupId);
        return Unit.INSTANCE;
    }

    public static Object g(ChatUIKitGroupDetailActivity activity) {
        activity.viewModel.clearConversationMessage(activity.groupId);
        return Unit.INSTANCE;
    }

    public static Object f(ChatUIKitGroupDetailActivity activity) {
        return Unit.INSTANCE;
    }

    // Bus events: the group was left or destroyed (here or on another screen), its details or its members changed.
    public static Object p(ChatUIKitGroupDetailActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage()) && !activity.isFinishing()) activity.finish();
        return Unit.INSTANCE;
    }

    public static Object l(ChatUIKitGroupDetailActivity activity, ChatUIKitEvent event) {
        return p(activity, event);
    }

    public static Object j(ChatUIKitGroupDetailActivity activity, ChatUIKitEvent event) {
        if (event.isGroupChange() && activity.groupId.equals(event.getMessage())) {
            activity.showGroup(EMClient.getInstance().groupManager().getGroup(activity.groupId));
        }
        return Unit.INSTANCE;
    }

    public static Object i(ChatUIKitGroupDetailActivity activity, ChatUIKitEvent event) {
        activity.viewModel.loadLocalMember(activity.groupId);
        return Unit.INSTANCE;
    }

    // The leave button: the owner is asked to destroy the group, anyone else to leave it.
    public static void n(ChatUIKitGroupDetailActivity activity, View view) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(activity.groupId);
        boolean owner = group != null && group.isOwner();
        activity.confirm(owner ? "解散群聊？" : "退出群聊？", new GroupDetailAction(activity, owner ? 1 : 0));
    }

    public static boolean handleMenuItemClick(ChatUIKitGroupDetailActivity activity, MenuItem item) {
        if (item.getItemId() == MENU_CLEAR) activity.confirm("清空聊天记录？", new GroupDetailAction(activity, 2));
        else if (item.getItemId() == MENU_LEAVE) n(activity, null);
        else return false;
        return true;
    }

    @SuppressWarnings("unchecked")
    private void confirm(String title, Function0 onConfirm) {
        new CustomDialog(this, title, null, true, null, null, new GroupDetailAction(this, 3), onConfirm).show();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberAdapter = memberGrid.getValue();
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        viewModel = new ViewModelProvider(this).get(ChatUIKitGroupViewModel.class);
        viewModel.attachView(this);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("群详情");
        titleBar.getActionView().setText("···");
        titleBar.getActionView().setVisibility(View.VISIBLE);
        titleBar.getActionView().setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.getMenu().add(Menu.NONE, MENU_CLEAR, Menu.NONE, "清空聊天记录");
            menu.getMenu().add(Menu.NONE, MENU_LEAVE, Menu.NONE, leave.getText());
            menu.setOnMenuItemClickListener(item -> handleMenuItemClick(this, item));
            menu.show();
        });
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
        leave.setOnClickListener(v -> n(this, v));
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
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.LEAVE.name()).register(this, new GroupDetailEventListener(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).register(this, new GroupDetailEventListener(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).register(this, new GroupDetailEventListener(this, 2));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.CONTACT)).register(this, new GroupDetailEventListener(this, 3));
    }

    private void post(ChatUIKitEvent.EVENT event) {
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(event.name()).post(LifecycleOwnerKt.getLifecycleScope(this),
                new ChatUIKitEvent(event.name(), ChatUIKitEvent.TYPE.GROUP, groupId, null));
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
    public void clearConversationByGroupSuccess(String conversationId) {
        Toast.makeText(this, "已清空", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void leaveChatGroupSuccess() {
        post(ChatUIKitEvent.EVENT.LEAVE);
        finish();
    }

    @Override
    public void destroyChatGroupSuccess() {
        post(ChatUIKitEvent.EVENT.DESTROY);
        finish();
    }
}
