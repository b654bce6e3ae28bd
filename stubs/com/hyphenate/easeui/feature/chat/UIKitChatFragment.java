// Stand-in for the chat UI kit's UIKitChatFragment (the kit is not served): the chat page, a title bar above a
// ChatUIKitLayout. For a group it tells the app's ChatBridgeHelper callback when the chat is entered and left, shows the
// app's game tabs and hands a tab tap back, and leaves when the user is removed or the group is gone; for a single
// chat it shows the AI robot's state that the app reports. The title bar's right control opens the group's or the
// user's details.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactDetailsActivity;
import com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailActivity;
import com.hyphenate.easeui.interfaces.ChatUIKitGroupListener;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import java.util.Collections;
import java.util.List;

public class UIKitChatFragment extends Fragment {
    // The app's group detail page, opened when it is registered.
    private static final String GROUP_DETAIL_EXT = "com.hyphenate.easeui.feature.group.ChatUIKitGroupDetailExtActivity";

    private final Handler main = new Handler(Looper.getMainLooper());
    private String conversationId;
    private boolean groupChat;
    private String robotState;
    private ChatUIKitTitleBarExt titleBar;
    private LinearLayout tabs;
    private ChatUIKitLayout chatLayout;

    private final ChatUIKitGroupListener groupListener = new ChatUIKitGroupListener() {
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            leaveIfThisGroup(groupId);
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            leaveIfThisGroup(groupId);
        }
    };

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
        conversationId = requireArguments().getString(UIKitChatActivity.KEY_CONVERSATION_ID);
        groupChat = ChatUIKitType.GROUP_CHAT.name().equals(requireArguments().getString(UIKitChatActivity.KEY_CHAT_TYPE));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new ChatUIKitTitleBarExt(context);
        titleBar.getSettingsView().setOnClickListener(v -> startActivity(detailIntent()));
        tabs = new LinearLayout(context);
        HorizontalScrollView tabScroller = new HorizontalScrollView(context);
        tabScroller.addView(tabs);
        chatLayout = new ChatUIKitLayout(context);
        chatLayout.init(conversationId, groupChat);
        chatLayout.setOnAttachClick(this::selectPhotos);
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
        if (groupChat) {
            ChatUIKitClient.addGroupChangeListener(groupListener);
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
            callback.registerRobotStateCallback(conversationId, (id, value, msg) -> main.post(() -> {
                robotState = msg;
                updateTitle();
            }));
        }
    }

    @Override
    public void onDestroyView() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (groupChat) {
            ChatUIKitClient.removeGroupChangeListener(groupListener);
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
        if (tabs == null || tabList == null) return;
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
        if (!conversationId.equals(groupId)) return;
        main.post(() -> {
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (callback != null) callback.onKickedWithGroup();
            if (getActivity() != null) getActivity().finish();
        });
    }
}
