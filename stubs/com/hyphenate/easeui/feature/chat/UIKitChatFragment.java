// Stand-in for the chat UI kit's UIKitChatFragment (the kit is not served): the chat page, a title bar above a
// ChatUIKitLayout. For a group it tells the app's ChatBridgeHelper callback when the chat is entered and left, shows the
// app's game tabs and hands a tab tap back, and leaves when the user is removed or the group is gone; for a single
// chat it shows the AI robot's state that the app reports. The title bar's settings control opens the group's or the
// user's details, a tap on the title a menu (message search, group members, clear the history), a tap on the bar shows
// or hides the game tabs. Kit events on ChatUIKitFlowBus (group, contact,
// conversation and message changes) update the title, reload the messages or close a group chat that was left.
package com.hyphenate.easeui.feature.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.common.dialog.CustomDialog;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupMembersListActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType;
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public class UIKitChatFragment extends Fragment {
    // The app's group detail page, opened when it is registered.
    private static final String GROUP_DETAIL_EXT = "com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity";

    private static final int MENU_SEARCH = 1;
    private static final int MENU_MEMBERS = 2;
    private static final int MENU_CLEAR = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Lazy<String> conversationIdValue = LazyKt.lazy(new UIKitChatNoArgFunction(this, 0));
    private final Lazy<Boolean> groupChatValue = LazyKt.lazy(new UIKitChatNoArgFunction(this, 1));
    private final Lazy<ChatBridgeHelper.IRobotStateCallback> robotStateCallback = LazyKt.lazy(new UIKitChatNoArgFunction(this, 2));
    private final Lazy<ChatUIKitGroupListener> groupListenerValue = LazyKt.lazy(new UIKitChatNoArgFunction(this, 3));
    private final List<ActivityResultLauncher<Intent>> launchers = new ArrayList<>();
    private String conversationId;
    private boolean groupChat;
    private HorizontalScrollView tabScroller;
    private String robotState;
    private ChatUIKitTitleBarExt titleBar;
    private LinearLayout tabs;
    private ChatUIKitLayout chatLayout;

    // The fragment's lazy values: conversation id, group or single chat, the robot state callback, the group listener;
    // then the clear dialog's buttons, confirm and cancel.
    public static Object provideValue0(UIKitChatFragment fragment) {
        return fragment.requireArguments().getString(UIKitChatActivity.KEY_CONVERSATION_ID);
    }

    public static Object provideValue1(UIKitChatFragment fragment) {
        return ChatUIKitType.GROUP_CHAT.name().equals(fragment.requireArguments().getString(UIKitChatActivity.KEY_CHAT_TYPE));
    }

    public static Object provideValue2(UIKitChatFragment fragment) {
        return new UIKitChatResultCallback(fragment, 0);
    }

    public static Object provideValue3(UIKitChatFragment fragment) {
        return new ChatUIKitGroupListener() {
            @Override
            public void onUserRemoved(String groupId, String groupName) {
                fragment.leaveIfThisGroup(groupId);
            }

            @Override
            public void onGroupDestroyed(String groupId, String groupName) {
                fragment.leaveIfThisGroup(groupId);
            }
        };
    }

    public static Object provideValue4(UIKitChatFragment fragment) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(fragment.conversationId);
        if (conversation != null) conversation.clearAllMessages();
        if (fragment.chatLayout != null) fragment.chatLayout.loadMessages();
        return Unit.INSTANCE;
    }

    public static Object provideValue5(UIKitChatFragment fragment) {
        return Unit.INSTANCE;
    }

    // Kit events: 0-1 group or contact details, 2-3 the group was left or destroyed, 4 the history was cleared,
    // 5-7 messages were added, changed or removed, 8 the conversation was pinned or muted, 9-10 contacts came or went.
    private static final String[] EVENTS = {
            ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP), ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.CONTACT),
            ChatUIKitEvent.EVENT.LEAVE.name(), ChatUIKitEvent.EVENT.DESTROY.name(), ChatUIKitEvent.EVENT.REMOVE.name(),
            ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.MESSAGE), ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE),
            ChatUIKitEvent.EVENT.REMOVE.plus(ChatUIKitEvent.TYPE.MESSAGE), ChatUIKitEvent.EVENT.UPDATE.name(),
            ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.CONTACT), ChatUIKitEvent.EVENT.REMOVE.plus(ChatUIKitEvent.TYPE.CONTACT)};

    public static Object onChatEvent0(UIKitChatFragment fragment, ChatUIKitEvent event) {
        fragment.updateTitle();
        return Unit.INSTANCE;
    }

    public static Object onChatEvent1(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent0(fragment, event);
    }

    public static Object onChatEvent2(UIKitChatFragment fragment, ChatUIKitEvent event) {
        if (event.isGroupChange()) fragment.leaveIfThisGroup(event.getMessage());
        return Unit.INSTANCE;
    }

    public static Object onChatEvent3(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent2(fragment, event);
    }

    public static Object onChatEvent4(UIKitChatFragment fragment, ChatUIKitEvent event) {
        if (fragment.conversationId.equals(event.getMessage()) && fragment.chatLayout != null) fragment.chatLayout.loadMessages();
        return Unit.INSTANCE;
    }

    public static Object onChatEvent5(UIKitChatFragment fragment, ChatUIKitEvent event) {
        if (fragment.chatLayout != null) fragment.chatLayout.loadMessages();
        return Unit.INSTANCE;
    }

    public static Object onChatEvent6(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent5(fragment, event);
    }

    public static Object onChatEvent7(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent5(fragment, event);
    }

    public static Object onChatEvent8(UIKitChatFragment fragment, ChatUIKitEvent event) {
        if (fragment.conversationId.equals(event.getMessage())) fragment.updateTitle();
        return Unit.INSTANCE;
    }

    public static Object onChatEvent9(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent0(fragment, event);
    }

    public static Object onChatEvent10(UIKitChatFragment fragment, ChatUIKitEvent event) {
        return onChatEvent0(fragment, event);
    }

    // Settings, back, the input's attach button (the app's photo picker), the title (the menu).
    public static void onViewClick0(UIKitChatFragment fragment, View view) {
        fragment.launchers.get(fragment.groupChat ? 0 : 1).launch(fragment.detailIntent());
    }

    public static void onViewClick1(UIKitChatFragment fragment, View view) {
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }

    public static void onViewClick2(UIKitChatFragment fragment, View view) {
        fragment.selectPhotos();
    }

    public static void onViewClick3(UIKitChatFragment fragment, View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenu().add(Menu.NONE, MENU_SEARCH, Menu.NONE, "查找聊天记录");
        if (fragment.groupChat) menu.getMenu().add(Menu.NONE, MENU_MEMBERS, Menu.NONE, "群成员");
        menu.getMenu().add(Menu.NONE, MENU_CLEAR, Menu.NONE, "清空聊天记录");
        menu.setOnMenuItemClickListener(new UIKitChatResultCallback(fragment, 0)::onMenuItemClick);
        menu.show();
    }

    // A tap beside the input closes the keyboard.
    public static void onStaticViewClick(View view) {
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) input.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The bar itself shows or hides a group's game tabs.
    public static void onTitleBarClick(UIKitChatFragment fragment, ChatUIKitTitleBarExt titleBar, View view) {
        if (fragment.groupChat && fragment.tabScroller != null) {
            fragment.tabScroller.setVisibility(fragment.tabScroller.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    // The robot's state, reported off the main thread, is shown from the main thread.
    public static void onRobotStateChange(UIKitChatFragment fragment, String id, int value, String msg) {
        fragment.main.post(new UIKitChatDeferredTask(value, 0, msg, fragment));
    }

    public static void runDeferredTask(String msg, UIKitChatFragment fragment, int value) {
        fragment.robotState = msg;
        fragment.updateTitle();
    }

    public static boolean onMenuItemClick(UIKitChatFragment fragment, MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SEARCH:
                fragment.launchers.get(2).launch(ChatUIKitSearchActivity.createIntent(fragment.requireContext(), ChatUIKitSearchType.MESSAGE, fragment.conversationId));
                return true;
            case MENU_MEMBERS:
                fragment.launchers.get(3).launch(ChatUIKitGroupMembersListActivity.createIntent(fragment.requireContext(), fragment.conversationId));
                return true;
            case MENU_CLEAR:
                new CustomDialog(fragment.requireContext(), "清空聊天记录？", null, true, null, null,
                        new UIKitChatNoArgFunction(fragment, 5), new UIKitChatNoArgFunction(fragment, 4)).show();
                return true;
            default:
                return false;
        }
    }

    // Back from the group's or the user's details, the message search or the members: names may have changed.
    public static void onActivityResult0(UIKitChatFragment fragment, ActivityResult result) {
        if (EMClient.getInstance().groupManager().getGroup(fragment.conversationId) == null) fragment.leaveIfThisGroup(fragment.conversationId);
        else fragment.updateTitle();
    }

    public static void onActivityResult1(UIKitChatFragment fragment, ActivityResult result) {
        fragment.updateTitle();
    }

    public static void onActivityResult2(UIKitChatFragment fragment, ActivityResult result) {
        if (fragment.chatLayout != null) fragment.chatLayout.loadMessages();
    }

    public static void onActivityResult3(UIKitChatFragment fragment, ActivityResult result) {
        fragment.updateTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < 4; i++) {
            launchers.add(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UIKitChatResultCallback(this, i)));
        }
    }

    public static UIKitChatFragment newInstance(String conversationId, ChatUIKitType chatType) {
        Bundle args = new Bundle();
        args.putString(UIKitChatActivity.KEY_CONVERSATION_ID, conversationId);
        args.putString(UIKitChatActivity.KEY_CHAT_TYPE, chatType.name());
        UIKitChatFragment fragment = new UIKitChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        conversationId = conversationIdValue.getValue();
        groupChat = groupChatValue.getValue();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new ChatUIKitTitleBarExt(context);
        titleBar.getSettingsView().setOnClickListener(new UIKitChatClickListener(this, 0));
        titleBar.getBackView().setOnClickListener(new UIKitChatClickListener(this, 1));
        titleBar.getTitleView().setOnClickListener(new UIKitChatClickListener(this, 3));
        titleBar.setOnClickListener(v -> onTitleBarClick(this, titleBar, v));
        tabs = new LinearLayout(context);
        tabScroller = new HorizontalScrollView(context);
        tabScroller.addView(tabs);
        tabScroller.setOnClickListener(new StaticViewClickListener());
        chatLayout = new ChatUIKitLayout(context);
        chatLayout.init(conversationId, groupChat);
        chatLayout.setOnAttachClick(new UIKitChatClickListener(this, 2));
        root.addView(titleBar);
        root.addView(tabScroller);
        root.addView(chatLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
        ChatUIKitClient.fetchUsersInfo(groupChat ? Collections.emptyList() : Collections.singletonList(conversationId), this::updateTitle);
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback == null) return;
        for (int i = 0; i < EVENTS.length; i++) {
            ChatUIKitFlowBus.Channel<ChatUIKitEvent> channel = i == 8 ? ChatUIKitFlowBus.INSTANCE.withStick(EVENTS[i]) : ChatUIKitFlowBus.INSTANCE.with(EVENTS[i]);
            channel.register(getViewLifecycleOwner(), new UIKitChatEventFunction(this, i));
        }
        if (groupChat) {
            ChatUIKitClient.addGroupChangeListener(groupListenerValue.getValue());
            callback.onGroupChatEnter();
            callback.getGroupTabList(conversationId, new ChatBridgeHelper.ICallback<List<ChatBridgeHelper.GroupGameTabInfo>>() {
                @Override
                public void onSuccess(List<ChatBridgeHelper.GroupGameTabInfo> value) {
                    main.post(() -> showTabs(value));
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                }
            });
        } else {
            callback.registerRobotStateCallback(conversationId, robotStateCallback.getValue());
        }
    }

    @Override
    public void onDestroyView() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (groupChat) {
            ChatUIKitClient.removeGroupChangeListener(groupListenerValue.getValue());
            if (callback != null) callback.onGroupChatExit();
        } else if (callback != null) {
            callback.unregisterRobotStateCallback(conversationId);
        }
        super.onDestroyView();
    }

    public ChatUIKitLayout getChatLayout() {
        return chatLayout;
    }

    private void updateTitle() {
        if (titleBar == null) return;
        String title;
        if (groupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            title = group == null ? conversationId : group.getGroupName();
        } else {
            title = ChatUIKitClient.getUserProfile(conversationId).getRemarkOrName();
        }
        titleBar.setTitle(TextUtils.isEmpty(robotState) ? title : title + " (" + robotState + ")");
    }

    private void showTabs(List<ChatBridgeHelper.GroupGameTabInfo> tabList) {
        if (tabs == null || tabList == null || !isAdded()) return;
        tabs.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < tabList.size(); i++) {
            int position = i;
            TextView tab = new TextView(requireContext());
            tab.setText(tabList.get(i).getCategoryName());
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setTextColor(0xFF0066CC);
            tab.setOnClickListener(v -> {
                ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                if (callback != null) callback.onGroupTabClick(tabList, position);
            });
            tabs.addView(tab);
        }
    }

    // Photo access is asked for through the app, then the app's picker opens.
    private void selectPhotos() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback == null || !(getActivity() instanceof UIKitChatActivity)) return;
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        callback.requestPermissions(requireContext(), permissions, (success, denied) -> {
            if (success && getActivity() instanceof UIKitChatActivity) ((UIKitChatActivity) getActivity()).selectPhotos();
        });
    }

    private Intent detailIntent() {
        if (!groupChat) return ChatUIKitContactDetailsActivity.createIntent(requireContext(), conversationId);
        Intent ext = new Intent().setClassName(requireContext(), GROUP_DETAIL_EXT).putExtra("groupId", conversationId);
        if (ext.resolveActivity(requireContext().getPackageManager()) != null) return ext;
        return ChatUIKitGroupDetailActivity.createIntent(requireContext(), conversationId);
    }

    private void leaveIfThisGroup(String groupId) {
        if (!groupChat || !conversationId.equals(groupId)) return;
        main.post(() -> {
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (callback != null) callback.onKickedWithGroup();
            if (getActivity() != null) getActivity().finish();
        });
    }
}
