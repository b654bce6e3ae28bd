// Stand-in for the chat UI kit's ChatUIKitLayout (the kit is not served): one conversation's messages from the IM
// stand-in above the input row. It sends typed text and picked photos or videos, shows arriving messages and marks them
// read while shown, and calls the app's ChatBridgeHelper callback where the app hooks in: the login check before
// sending, the AI filter on single-chat text, a tap on a sender's avatar, and a tap on a notice's action (the
// IMCloudExtData JSON in the message's "ext" attribute).
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.GSON;
import com.hyphenate.easeui.feature.chat.IMCloudExtData;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatUIKitLayout extends LinearLayout implements EMMessageListener {
    public static final String EXT_ATTRIBUTE = "ext";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecyclerView messageList;
    private final ChatUIKitInputMenu inputMenu;
    private final MessageAdapter adapter = new MessageAdapter();
    private String conversationId;
    private boolean groupChat;
    private Runnable onAttachClick;

    public ChatUIKitLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F6F7);
        messageList = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);
        messageList.setAdapter(adapter);
        inputMenu = new ChatUIKitInputMenu(context);
        inputMenu.setChatInputMenuListener(new ChatUIKitInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onAttachClick() {
                if (onAttachClick != null) onAttachClick.run();
            }
        });
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // System users' notices cannot be answered, so their conversations get no input row.
    public void init(String conversationId, boolean groupChat) {
        this.conversationId = conversationId;
        this.groupChat = groupChat;
        inputMenu.setVisibility(ChatBridgeHelper.isSystemUser(conversationId) ? GONE : VISIBLE);
        loadMessages();
    }

    public void setOnAttachClick(Runnable onAttachClick) {
        this.onAttachClick = onAttachClick;
    }

    public void loadMessages() {
        if (conversationId == null) return;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                groupChat ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        List<EMMessage> messages = conversation.getAllMessages();
        adapter.setData(messages);
        if (!messages.isEmpty()) messageList.scrollToPosition(messages.size() - 1);
        Set<String> senders = new LinkedHashSet<>();
        for (EMMessage message : messages) {
            if (ChatUIKitClient.cache.getUser(message.getFrom()) == null) senders.add(message.getFrom());
        }
        if (!senders.isEmpty()) ChatUIKitClient.fetchUsersInfo(new ArrayList<>(senders), adapter::notifyDataSetChanged);
    }

    public void sendTextMessage(String content) {
        if (!checkLogin()) return;
        send(EMMessage.createTextSendMessage(content, conversationId));
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null && !groupChat) callback.filterWithAiChat(conversationId, content);
    }

    // Each picked photo or video goes out as a custom message ("image" or "video") that carries its path.
    public void sendMediaMessages(List<ChatBridgeHelper.MediaResource> resources) {
        if (resources == null || !checkLogin()) return;
        for (ChatBridgeHelper.MediaResource resource : resources) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody(resource.isVideo() ? "video" : "image");
            Map<String, String> params = new HashMap<>();
            params.put("path", resource.getPath() != null ? resource.getPath() : String.valueOf(resource.getUri()));
            body.setParams(params);
            message.setBody(body);
            message.setTo(conversationId);
            send(message);
        }
    }

    private void send(EMMessage message) {
        if (groupChat) message.setChatType(EMMessage.ChatType.GroupChat);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                main.post(adapter::notifyDataSetChanged);
            }

            @Override
            public void onError(int code, String error) {
                main.post(adapter::notifyDataSetChanged);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        loadMessages();
    }

    private boolean checkLogin() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback == null || callback.isUserLogin()) return true;
        callback.showLogin();
        return false;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        main.post(() -> {
            for (EMMessage message : messages) {
                if (message.conversationId().equals(conversationId)) {
                    loadMessages();
                    return;
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
        loadMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    // The text that stands for a message in lists.
    public static String describe(EMMessage message) {
        return content(message, extData(message));
    }

    static IMCloudExtData extData(EMMessage message) {
        String json = message.getStringAttribute(EXT_ATTRIBUTE, null);
        if (json == null) return null;
        try {
            return GSON.get().fromJson(json, IMCloudExtData.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    static String content(EMMessage message, IMCloudExtData ext) {
        if (ext != null && !TextUtils.isEmpty(ext.getLetterContent())) {
            StringBuilder letter = new StringBuilder();
            if (!TextUtils.isEmpty(ext.getLetterTitle())) letter.append(ext.getLetterTitle()).append('\n');
            letter.append(ext.getLetterContent());
            if (!TextUtils.isEmpty(ext.getLetterEnd())) letter.append('\n').append(ext.getLetterEnd());
            return letter.toString();
        }
        if (message.getBody() instanceof EMTextMessageBody) return ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            String path = body.getParams().get("path");
            String name = path == null ? "" : " " + new File(path).getName();
            if ("image".equals(body.event())) return "[图片]" + name;
            if ("video".equals(body.event())) return "[视频]" + name;
            return "[" + body.event() + "]";
        }
        return "[消息]";
    }

    private final class MessageAdapter extends ChatUIKitBaseRecyclerViewAdapter<EMMessage> {
        @Override
        public int getItemNotEmptyViewType(int position) {
            EMMessage message = getItem(position);
            return message != null && message.direct() == EMMessage.Direct.SEND ? 1 : 0;
        }

        @Override
        public ViewHolder<EMMessage> getViewHolder(ViewGroup parent, int viewType) {
            return new MessageViewHolder(parent.getContext(), viewType == 1);
        }
    }

    private final class MessageViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
        private final boolean sent;
        private final ChatUIKitImageView avatar;
        private final TextView name;
        private final TextView bubble;
        private final TextView action;

        MessageViewHolder(Context context, boolean sent) {
            super(new LinearLayout(context));
            this.sent = sent;
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            avatar = new ChatUIKitImageView(context);
            avatar.setShapeType(ChatUIKitClient.getConfig().getAvatarConfig().getAvatarShape());
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(sent ? Gravity.END : Gravity.START);
            column.setPadding(pad, 0, pad, 0);
            name = new TextView(context);
            name.setTextColor(0xFF75828A);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bubble = new TextView(context);
            bubble.setTextColor(0xFF14181F);
            bubble.setPadding(pad, pad, pad, pad);
            bubble.setBackgroundColor(sent ? 0xFFD6EEFF : 0xFFFFFFFF);
            action = new TextView(context);
            action.setTextColor(0xFF0066CC);
            action.setPadding(pad, pad / 2, pad, pad / 2);
            column.addView(name);
            column.addView(bubble);
            column.addView(action);
            LayoutParams avatarParams = new LayoutParams(pad * 5, pad * 5);
            if (sent) {
                row.addView(column);
                row.addView(avatar, avatarParams);
            } else {
                row.addView(avatar, avatarParams);
                row.addView(column);
            }
        }

        @Override
        public void setData(EMMessage message, int position) {
            if (message == null) return;
            String from = message.getFrom();
            ChatUIKitProfile profile = ChatUIKitClient.getUserProfile(from);
            name.setVisibility(groupChat && !sent ? VISIBLE : GONE);
            name.setText(profile.getRemarkOrName());
            if (TextUtils.isEmpty(profile.getAvatar())) {
                avatar.setImageDrawable(null);
            } else {
                Glide.with(avatar).load(profile.getAvatar()).into(avatar);
            }
            avatar.setOnClickListener(v -> {
                ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                if (callback != null && from != null) callback.showUserDetail(from);
            });
            IMCloudExtData ext = extData(message);
            String status = "";
            if (sent && message.status() == EMMessage.Status.INPROGRESS) status = "  (发送中)";
            if (sent && message.status() == EMMessage.Status.FAIL) status = "  (发送失败)";
            bubble.setText(content(message, ext) + status);
            boolean clickable = ext != null && !TextUtils.isEmpty(ext.getClick());
            action.setVisibility(clickable ? VISIBLE : GONE);
            action.setText(clickable ? ext.getClick() : null);
            action.setOnClickListener(!clickable ? null : v -> {
                ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                if (callback != null) callback.onMessageClick(ext);
            });
        }
    }
}
