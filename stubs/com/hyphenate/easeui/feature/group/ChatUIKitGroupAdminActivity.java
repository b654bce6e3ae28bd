// Stand-in for the chat UI kit's ChatUIKitGroupAdminActivity (the kit is not served): who runs a group, the owner and
// the admins.
package com.hyphenate.easeui.feature.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitGroupAdminActivity extends AppCompatActivity {
    private static final String KEY_GROUP_ID = "groupId";

    private ChatUIKitContactListLayout list;
    private String groupId;

    public static Intent createIntent(Context context, String groupId) {
        return new Intent(context, ChatUIKitGroupAdminActivity.class).putExtra(KEY_GROUP_ID, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("群管理员");
        list = new ChatUIKitContactListLayout(this);
        page.addView(titleBar);
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) return;
        List<String> ids = new ArrayList<>(group.getAdminList());
        ids.add(0, group.getOwner());
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> users = new ArrayList<>();
            for (String id : ids) {
                ChatUIKitUser user = ChatUIKitUser.of(id);
                user.setRemark(user.getRemarkOrName() + (id.equals(group.getOwner()) ? " (群主)" : " (管理员)"));
                users.add(user);
            }
            list.setUsers(users);
        });
    }
}
