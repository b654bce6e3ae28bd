// Stand-in for the chat UI kit's ChatUIKitConversationListLayout (the kit is not served): the logged-in user's
// conversations from the IM stand-in, pinned first, then newest first, each with its name, last message, time and
// unread count. It reloads when a message arrives and whenever it comes back into view; a tap opens the chat. Group
// avatars come from the app's ChatBridgeHelper callback.
package com.hyphenate.easeui.feature.conversation.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.model.ChatUIKitConversation;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitConversationListLayout extends FrameLayout implements EMMessageListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ConversationAdapter adapter = new ConversationAdapter();

    public ChatUIKitConversationListLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            ChatUIKitConversation conversation = adapter.getItem(position);
            if (conversation == null) return;
            UIKitChatActivity.actionStart(getContext(), conversation.getConversationId(),
                    conversation.isGroupChat() ? ChatUIKitType.GROUP_CHAT : ChatUIKitType.SINGLE_CHAT);
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void refresh() {
        List<ChatUIKitConversation> conversations = new ArrayList<>();
        List<String> users = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() == 0) continue;
            conversations.add(new ChatUIKitConversation(conversation));
            if (conversation.getType() == EMConversation.EMConversationType.Chat) users.add(conversation.conversationId());
        }
        conversations.sort((a, b) -> a.isPinned() != b.isPinned() ? (a.isPinned() ? -1 : 1) : Long.compare(b.getTimestamp(), a.getTimestamp()));
        adapter.setData(conversations);
        ChatUIKitClient.fetchUsersInfo(users, adapter::notifyDataSetChanged);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        main.post(this::refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) refresh();
    }

    private static final class ConversationAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitConversation> {
        @Override
        public ViewHolder<ChatUIKitConversation> getViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(parent.getContext());
        }
    }

    private static final class ConversationViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitConversation> {
        private final ChatUIKitImageView avatar;
        private final TextView name;
        private final TextView message;
        private final TextView time;
        private final TextView unread;

        ConversationViewHolder(Context context) {
            super(new LinearLayout(context));
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            avatar = new ChatUIKitImageView(context);
            avatar.setShapeType(ChatUIKitClient.getConfig().getAvatarConfig().getAvatarShape());
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad * 3 / 2, 0, pad, 0);
            name = new TextView(context);
            name.setTextColor(0xFF14181F);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setSingleLine();
            message = new TextView(context);
            message.setTextColor(0xFF75828A);
            message.setSingleLine();
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(name);
            texts.addView(message);
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(context);
            time.setTextColor(0xFF75828A);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unread = new TextView(context);
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFE0312A);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            side.addView(time);
            side.addView(unread);
            row.addView(avatar, new LinearLayout.LayoutParams(pad * 6, pad * 6));
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(side);
        }

        @Override
        public void setData(ChatUIKitConversation conversation, int position) {
            if (conversation == null) return;
            String id = conversation.getConversationId();
            avatar.setTag(id);
            avatar.setImageDrawable(null);
            if (conversation.isGroupChat()) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
                name.setText(group == null ? id : group.getGroupName());
                ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                if (callback != null) {
                    callback.loadGroupAvatar(avatar.getContext(), id, path -> avatar.post(() -> {
                        if (id.equals(avatar.getTag()) && !TextUtils.isEmpty(path)) Glide.with(avatar).load(path).into(avatar);
                    }));
                }
            } else {
                ChatUIKitProfile profile = ChatUIKitClient.getUserProfile(id);
                name.setText(profile.getRemarkOrName());
                if (!TextUtils.isEmpty(profile.getAvatar())) Glide.with(avatar).load(profile.getAvatar()).into(avatar);
            }
            EMMessage last = conversation.getLastMessage();
            message.setText(last == null ? "" : ChatUIKitLayout.describe(last));
            time.setText(last == null ? "" : DateUtils.formatDateTime(time.getContext(), last.getMsgTime(),
                    DateUtils.isToday(last.getMsgTime()) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE));
            int count = conversation.getUnreadMsgCount();
            unread.setVisibility(count > 0 ? VISIBLE : GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
