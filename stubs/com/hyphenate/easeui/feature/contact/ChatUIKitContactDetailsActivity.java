// Stand-in for the chat UI kit's ChatUIKitContactDetailsActivity (the kit is not served): a user's avatar, name and id,
// with do-not-disturb for the chat, a button to chat and one to the app's profile page; the title bar's menu copies the
// id or clears the chat history.
package com.hyphenate.easeui.feature.contact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitContactDetailsActivity extends AppCompatActivity {
    private static final String KEY_USER_ID = "userId";

    private ChatUIKitCustomAvatarView avatar;
    private TextView name;
    protected String userId;

    private static final int MENU_COPY_ID = 1;
    private static final int MENU_CLEAR = 2;

    private final Lazy<String> pageTitle = LazyKt.lazy(new ReflectionSupplier(2));
    private final Lazy<String> idPrefix = LazyKt.lazy(new ReflectionSupplier(3));
    protected LinearLayout page;

    public static Intent createIntent(Context context, String userId) {
        return new Intent(context, ChatUIKitContactDetailsActivity.class).putExtra(KEY_USER_ID, userId);
    }

    // The page's title and the label before the user id.
    public static Object m() {
        return "详细资料";
    }

    public static Object n() {
        return "ID: ";
    }

    // The chat button.
    public static void k(ChatUIKitContactDetailsActivity activity, View view) {
        UIKitChatActivity.actionStart(activity, activity.userId, ChatUIKitType.SINGLE_CHAT);
    }

    public static boolean g(ChatUIKitContactDetailsActivity activity, MenuItem item) {
        if (item.getItemId() == MENU_COPY_ID) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("id", activity.userId));
        } else if (item.getItemId() == MENU_CLEAR) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(activity.userId);
            if (conversation != null) conversation.clearAllMessages();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra(KEY_USER_ID);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle(pageTitle.getValue());
        titleBar.getActionView().setText("···");
        titleBar.getActionView().setVisibility(View.VISIBLE);
        titleBar.getActionView().setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.getMenu().add(Menu.NONE, MENU_COPY_ID, Menu.NONE, "复制 ID");
            menu.getMenu().add(Menu.NONE, MENU_CLEAR, Menu.NONE, "清空聊天记录");
            menu.setOnMenuItemClickListener(item -> g(this, item));
            menu.show();
        });
        avatar = new ChatUIKitCustomAvatarView(this);
        name = new TextView(this);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTextColor(0xFF14181F);
        TextView id = new TextView(this);
        id.setText(idPrefix.getValue() + userId);
        id.setTextColor(0xFF75828A);
        ChatUIKitSwitchItemView mute = new ChatUIKitSwitchItemView(this);
        mute.setTitle("消息免打扰");
        mute.setChecked(ChatUIKitClient.cache.getMutedConversationList().containsKey(userId));
        mute.setOnCheckedChangeListener((view, checked) -> {
            if (checked) ChatUIKitClient.cache.getMutedConversationList().put(userId, System.currentTimeMillis());
            else ChatUIKitClient.cache.getMutedConversationList().remove(userId);
        });
        Button chat = new Button(this);
        chat.setText("发消息");
        chat.setOnClickListener(v -> k(this, v));
        Button profile = new Button(this);
        profile.setText("查看主页");
        profile.setOnClickListener(v -> {
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            if (callback != null) callback.showUserDetail(userId);
        });
        page.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(pad * 5, pad * 5);
        avatarParams.topMargin = pad;
        page.addView(avatar, avatarParams);
        page.addView(name);
        page.addView(id);
        page.addView(mute, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        page.addView(chat);
        page.addView(profile);
        setContentView(page);
        showUser();
        ChatUIKitClient.fetchUsersInfo(Collections.singletonList(userId), this::showUser);
    }

    private void showUser() {
        ChatUIKitProfile user = ChatUIKitClient.getUserProfile(userId);
        avatar.setUserAvatarData(user);
        name.setText(user.getRemarkOrName());
    }
}
