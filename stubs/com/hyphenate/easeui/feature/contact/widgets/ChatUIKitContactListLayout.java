// Stand-in for the chat UI kit's ChatUIKitContactListLayout (the kit is not served): users A to Z under letter headers;
// loadContacts lists those the logged-in user has single chats with (the IM stand-in keeps no contact list).
package com.hyphenate.easeui.feature.contact.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitContactListLayout extends FrameLayout {
    private final ContactAdapter adapter = new ContactAdapter();
    private final Lazy<Comparator<ChatUIKitUser>> order = LazyKt.lazy(new ReflectionSupplier(5));

    public ChatUIKitContactListLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadContacts() {
        List<String> ids = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            String id = conversation.conversationId();
            if (conversation.getType() == EMConversation.EMConversationType.Chat && !ChatBridgeHelper.isSystemUser(id)) ids.add(id);
        }
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> users = new ArrayList<>();
            for (String id : ids) {
                users.add(ChatUIKitUser.of(id));
            }
            setUsers(users);
        });
    }

    public void setUsers(List<ChatUIKitUser> users) {
        List<ChatUIKitUser> sorted = new ArrayList<>(users);
        sorted.sort(order.getValue());
        adapter.setData(sorted);
    }

    // Contacts by initial letter, then by name.
    public static Object b() {
        return Comparator.comparing(ChatUIKitUser::getInitialLetter).thenComparing(ChatUIKitUser::getRemarkOrName);
    }

    // For a pull-to-refresh around the list.
    public static void e(ChatUIKitContactListLayout layout, RefreshLayout refreshLayout) {
        layout.loadContacts();
        refreshLayout.finishRefresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public ChatUIKitUser getUser(int position) {
        return adapter.getItem(position);
    }

    private static final class ContactAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
        @Override
        public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
            return new ContactViewHolder(parent.getContext());
        }
    }

    private static final class ContactViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser> {
        private final TextView header;
        private final ChatUIKitCustomAvatarView avatar;
        private final TextView name;

        ContactViewHolder(Context context) {
            super(new LinearLayout(context));
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            LinearLayout item = (LinearLayout) itemView;
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            header = new TextView(context);
            header.setTextColor(0xFF75828A);
            header.setPadding(pad * 2, pad / 2, pad, 0);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            avatar = new ChatUIKitCustomAvatarView(context);
            name = new TextView(context);
            name.setTextColor(0xFF14181F);
            name.setPadding(pad * 3 / 2, 0, 0, 0);
            row.addView(avatar, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            row.addView(name);
            item.addView(header);
            item.addView(row);
        }

        @Override
        public void setData(ChatUIKitUser user, int position) {
            if (user == null) return;
            ChatUIKitUser previous = position == 0 || getAdapter() == null ? null : (ChatUIKitUser) getAdapter().getItem(position - 1);
            boolean firstOfLetter = previous == null || !TextUtils.equals(previous.getInitialLetter(), user.getInitialLetter());
            header.setVisibility(firstOfLetter ? VISIBLE : GONE);
            header.setText(user.getInitialLetter());
            avatar.setUserAvatarData(new ChatUIKitProfile(user.getUserId(), user.getNickname(), user.getAvatar(), user.getRemark()));
            name.setText(user.getRemarkOrName());
        }
    }
}
