// Stand-in for the chat UI kit's ChatUIKitSearchActivity (the kit is not served): finds the messages of one
// conversation that contain the typed words (the MESSAGE search, the one the kit files open); the other searches find
// the people the user chats with by name.
package com.hyphenate.easeui.feature.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.search.adapter.ChatUIKitSearchUserAdapter;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatUIKitSearchActivity extends AppCompatActivity {
    private static final String KEY_TYPE = "searchType";
    private static final String KEY_CONVERSATION_ID = "conversationId";

    private LinearLayout results;
    private final ChatUIKitSearchUserAdapter users = new ChatUIKitSearchUserAdapter();
    private String conversationId;

    public static Intent createIntent(Context context, ChatUIKitSearchType type, String conversationId) {
        return new Intent(context, ChatUIKitSearchActivity.class).putExtra(KEY_TYPE, type.name()).putExtra(KEY_CONVERSATION_ID, conversationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationId = getIntent().getStringExtra(KEY_CONVERSATION_ID);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarCommon titleBar = new ChatUIKitTitleBarCommon(this);
        titleBar.setTitle("查找聊天记录");
        EditText query = new EditText(this);
        query.setHint("搜索");
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(results);
        page.addView(titleBar);
        page.addView(query);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        RecyclerView userList = new RecyclerView(this);
        userList.setLayoutManager(new LinearLayoutManager(this));
        userList.setAdapter(users);
        page.addView(userList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
    }

    private void searchUsers(String keyword) {
        List<ChatUIKitUser> found = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() != EMConversation.EMConversationType.Chat) continue;
            ChatUIKitUser user = ChatUIKitUser.of(conversation.conversationId());
            if (!TextUtils.isEmpty(keyword) && user.getRemarkOrName().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) found.add(user);
        }
        users.setData(found);
    }

    private void search(String keyword) {
        results.removeAllViews();
        if (!ChatUIKitSearchType.MESSAGE.name().equals(getIntent().getStringExtra(KEY_TYPE))) {
            searchUsers(keyword);
            return;
        }
        if (TextUtils.isEmpty(keyword) || conversationId == null) return;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        String lower = keyword.toLowerCase(Locale.ROOT);
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(conversationId).getAllMessages()) {
            String text = ChatUIKitLayout.describe(message);
            if (!text.toLowerCase(Locale.ROOT).contains(lower)) continue;
            TextView row = new TextView(this);
            row.setPadding(pad, pad, pad, pad);
            row.setText(ChatUIKitClient.getUserProfile(message.getFrom()).getRemarkOrName() + "  "
                    + DateUtils.formatDateTime(this, message.getMsgTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME) + "\n" + text);
            results.addView(row);
        }
    }
}
