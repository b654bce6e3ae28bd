// Stand-in for the chat UI kit's ChatUIKitThreadMemberActivity (the kit is not served): the people of a thread, who
// are the members of its group.
package com.hyphenate.easeui.feature.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitThreadMemberActivity extends AppCompatActivity {
    private static final String KEY_GROUP_ID = "groupId";

    private final Lazy<String> title = LazyKt.lazy(new ReflectionSupplier(12));

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitThreadMemberActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    public static Object g() {
        return "话题成员";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(this);
        titleBar.setTitle(title.getValue());
        ChatUIKitContactListLayout list = new ChatUIKitContactListLayout(this);
        page.addView(titleBar);
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(getIntent().getStringExtra(KEY_GROUP_ID));
        List<String> ids = group == null ? new ArrayList<>() : group.getMembers();
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> users = new ArrayList<>();
            for (String id : ids) users.add(ChatUIKitUser.of(id));
            list.setUsers(users);
        });
    }
}
