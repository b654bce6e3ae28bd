// Stand-in for the chat UI kit's ChatUIKitContactDetailsActivity (the kit is not served): a user's avatar, name and id,
// with do-not-disturb for the chat, a button to chat and one to the app's profile page.
package com.hyphenate.easeui.feature.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.Collections;

public class ChatUIKitContactDetailsActivity extends AppCompatActivity {
    private static final String KEY_USER_ID = "userId";

    private ChatUIKitCustomAvatarView avatar;
    private TextView name;
    private String userId;

    public static Intent createIntent(Context context, String userId) {
        return new Intent(context, ChatUIKitContactDetailsActivity.class).putExtra(KEY_USER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra(KEY_USER_ID);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("详细资料");
        avatar = new ChatUIKitCustomAvatarView(this);
        name = new TextView(this);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTextColor(0xFF14181F);
        TextView id = new TextView(this);
        id.setText("ID: " + userId);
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
        chat.setOnClickListener(v -> UIKitChatActivity.actionStart(this, userId, ChatUIKitType.SINGLE_CHAT));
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
