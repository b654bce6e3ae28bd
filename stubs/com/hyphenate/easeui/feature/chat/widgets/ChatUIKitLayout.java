// Stand-in for the chat UI kit's ChatUIKitLayout (the kit is not served): one conversation's messages from the IM
// stand-in above the input row. It sends typed text and picked photos or videos, shows arriving messages and marks them
// read while shown, and calls the app's ChatBridgeHelper callback where the app hooks in: the login check before
// sending, the AI filter on single-chat text, a tap on a sender's avatar, a tap on a notice's action (the
// IMCloudExtData JSON in the message's "ext" attribute), the contact select to forward to, and toasts. A long press on
// a message opens its menu (copy, reply, edit, pin, forward, pick several, delete, each but forward kept on this
// device); a failed one is sent again after a tap and a confirm. New messages below the visible ones raise a notice; a
// long press on send records a voice message; a link in the newest message shows a card above the input.
package com.hyphenate.easeui.feature.chat.widgets;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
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

import androidx.core.content.ContextCompat;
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
import com.hyphenate.easeui.feature.chat.activities.ChatUIKitShowBigImageActivity;
import com.hyphenate.easeui.feature.chat.activities.ChatUIKitShowNormalFileActivity;
import com.hyphenate.easeui.feature.chat.activities.ChatUIKitShowVideoActivity;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitDialogController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageEditController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageListScrollAndDataController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageMultipleSelectController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitMessageReplyController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitNotificationController;
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitPinMessageController;
import com.hyphenate.easeui.feature.chat.reply.ChatUIKitMessageReplyView;
import com.hyphenate.easeui.feature.chat.urlpreview.ChatUIKitMessageUrlPreview;
import com.hyphenate.easeui.menu.ChatUIKitMenuHelper;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitLayout extends LinearLayout implements EMMessageListener {
    public static final String EXT_ATTRIBUTE = "ext";

    private static final int MENU_COPY = 1;
    private static final int MENU_REPLY = 2;
    private static final int MENU_EDIT = 3;
    private static final int MENU_PIN = 4;
    private static final int MENU_SELECT = 5;
    private static final int MENU_DELETE = 6;
    private static final int MENU_FORWARD = 7;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Lazy<ChatUIKitMessageListScrollAndDataController> scroller = LazyKt.lazy(new ChatLayoutSupplier(this, 0));
    private final Lazy<ChatUIKitMessageMultipleSelectController> selector = LazyKt.lazy(new ChatLayoutSupplier(this, 1));
    private final Lazy<ChatUIKitMessageReplyController> replies = LazyKt.lazy(new ChatLayoutSupplier(this, 2));
    private final Lazy<ChatUIKitMessageEditController> editor = LazyKt.lazy(new ChatLayoutSupplier(this, 3));
    private final Lazy<ChatUIKitPinMessageController> pins = LazyKt.lazy(new ChatLayoutSupplier(this, 4));
    private final Lazy<ChatUIKitNotificationController> notices = LazyKt.lazy(new ChatLayoutSupplier(this, 5));
    private final Lazy<ChatUIKitDialogController> dialogs = LazyKt.lazy(new ChatLayoutSupplier(this, 6));
    private final Lazy<ChatUIKitUnreadNotificationView> unreadNotice = LazyKt.lazy(new ChatLayoutSupplier(this, 7));
    private final Lazy<ChatUIKitVoiceRecorderDialog> voiceRecorder = LazyKt.lazy(new ChatLayoutSupplier(this, 8));
    private final Lazy<ChatUIKitMessageUrlPreview> urlPreview = LazyKt.lazy(new ChatLayoutSupplier(this, 9));
    private final Lazy<ChatUIKitMessageListLayout> messageListLayout = LazyKt.lazy(new ChatLayoutSupplier(this, 10));
    private final RecyclerView messageList;
    private final ChatUIKitInputMenu inputMenu;
    private final MessageAdapter adapter = new MessageAdapter();
    private String conversationId;
    private boolean groupChat;
    private OnClickListener onAttachClick;

    public ChatUIKitLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F6F7);
        messageList = messageListLayout.getValue().getRecyclerView();
        messageList.setAdapter(adapter);
        messageListLayout.getValue().setOnReload(this::loadMessages);
        unreadNotice.getValue().setOnTap(() -> b(this, unreadNotice.getValue()));
        inputMenu = new ChatUIKitInputMenu(context);
        inputMenu.setChatInputMenuListener(new ChatUIKitInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onAttachClick() {
                if (onAttachClick != null) onAttachClick.onClick(inputMenu);
            }

            // The microphone is asked for first, through the chat page.
            @Override
            public Dialog onVoiceRequest() {
                if (!checkLogin()) return null;
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return voiceRecorder.getValue();
                }
                if (getContext() instanceof UIKitChatActivity) {
                    ((UIKitChatActivity) getContext()).runWithPermission(2, () -> voiceRecorder.getValue().show());
                }
                return null;
            }
        });
        addView(pins.getValue().getBar(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageListLayout.getValue(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(unreadNotice.getValue(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(urlPreview.getValue(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(selector.getValue().getBar(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(replies.getValue().getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // The lazy parts: scrolling, picking several, replies, edits, pins, notices, dialogs, the new-message notice, the
    // voice recorder, the link card, the message list.
    public static Object e(ChatUIKitLayout layout) {
        return new ChatUIKitMessageListScrollAndDataController(layout.messageList, layout.messageListLayout.getValue().getLayoutManager());
    }

    public static Object n(ChatUIKitLayout layout) {
        LinearLayout bar = new LinearLayout(layout.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        return new ChatUIKitMessageMultipleSelectController(bar, layout.adapter::notifyDataSetChanged);
    }

    public static Object m(ChatUIKitLayout layout) {
        return new ChatUIKitMessageReplyController(new ChatUIKitMessageReplyView(layout.getContext()));
    }

    public static Object c(ChatUIKitLayout layout) {
        return new ChatUIKitMessageEditController(layout.adapter::notifyDataSetChanged);
    }

    public static Object i(ChatUIKitLayout layout) {
        return new ChatUIKitPinMessageController(new TextView(layout.getContext()));
    }

    public static Object h(ChatUIKitLayout layout) {
        return new ChatUIKitNotificationController();
    }

    public static Object g(ChatUIKitLayout layout) {
        return new ChatUIKitDialogController();
    }

    public static Object d(ChatUIKitLayout layout) {
        return new ChatUIKitUnreadNotificationView(layout.getContext());
    }

    public static Object k(ChatUIKitLayout layout) {
        return new ChatUIKitVoiceRecorderDialog(layout.getContext(), layout::sendVoiceMessage);
    }

    public static Object f(ChatUIKitLayout layout) {
        return new ChatUIKitMessageUrlPreview(layout.getContext());
    }

    public static Object j(ChatUIKitLayout layout) {
        return new ChatUIKitMessageListLayout(layout.getContext());
    }

    // The new-message notice: the newest message comes into view.
    public static void b(ChatUIKitLayout layout, View view) {
        layout.scroller.getValue().smoothScrollToBottom();
    }

    // The input's hint, and the most pictures sent at once.
    public static Object a() {
        return "输入消息";
    }

    public static Object l() {
        return 9;
    }

    // The recorded voice goes out as a custom "voice" message with its path and length.
    private void sendVoiceMessage(File file, int seconds) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("voice");
        Map<String, String> params = new HashMap<>();
        params.put("path", file.getAbsolutePath());
        params.put("length", String.valueOf(seconds));
        body.setParams(params);
        message.setBody(body);
        message.setTo(conversationId);
        send(message);
    }

    @SuppressWarnings("unchecked")
    private void showMenu(View anchor, EMMessage message) {
        if (selector.getValue().isActive()) return;
        ChatUIKitMenuHelper menu = new ChatUIKitMenuHelper();
        menu.addItem(MENU_COPY, "复制").addItem(MENU_REPLY, "回复");
        if (message.direct() == EMMessage.Direct.SEND && message.getBody() instanceof EMTextMessageBody) menu.addItem(MENU_EDIT, "编辑");
        menu.addItem(MENU_PIN, "置顶").addItem(MENU_FORWARD, "转发").addItem(MENU_SELECT, "多选").addItem(MENU_DELETE, "删除");
        menu.setOnMenuItemClickListener((item, position) -> {
            switch (item.getMenuId()) {
                case MENU_COPY: new ChatLayoutMessageSupplier(this, message, 2).invoke(); break;
                case MENU_REPLY: replies.getValue().reply(message); break;
                case MENU_EDIT: editor.getValue().edit(getContext(), message); break;
                case MENU_PIN: pins.getValue().pin(message); break;
                case MENU_SELECT: selector.getValue().start(conversationId, message); break;
                case MENU_FORWARD: forward(message); break;
                default: dialogs.getValue().showConfirm(getContext(), "删除这条消息？", new ChatLayoutMessageSupplier(this, message, 1));
            }
            return true;
        });
        menu.show(anchor);
    }

    // Picked, sent again, or opened: a picture or a video full screen, any other file in its viewer.
    @SuppressWarnings("unchecked")
    private void onMessageClick(EMMessage message) {
        if (selector.getValue().isActive()) selector.getValue().toggle(message);
        else if (message.getBody() instanceof EMCustomMessageBody && ((EMCustomMessageBody) message.getBody()).getParams().get("path") != null) {
            String event = ((EMCustomMessageBody) message.getBody()).event();
            getContext().startActivity("image".equals(event) ? ChatUIKitShowBigImageActivity.createIntent(getContext(), message)
                    : "video".equals(event) ? ChatUIKitShowVideoActivity.createIntent(getContext(), message)
                    : ChatUIKitShowNormalFileActivity.createIntent(getContext(), message));
        } else if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL) {
            dialogs.getValue().showConfirm(getContext(), "重新发送这条消息？", new ChatLayoutMessageSupplier(this, message, 0));
        }
    }

    void resend(EMMessage message) {
        EMClient.getInstance().chatManager().getConversation(conversationId).removeMessage(message.getMsgId());
        send(message);
    }

    void removeMessage(EMMessage message) {
        EMClient.getInstance().chatManager().getConversation(conversationId).removeMessage(message.getMsgId());
        loadMessages();
    }

    // Messages that arrived for this chat: a notice when the newest are out of view.
    void onMessagesArrived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (!message.conversationId().equals(conversationId)) continue;
            boolean atBottom = !messageList.canScrollVertically(1);
            loadMessages();
            if (!atBottom) notices.getValue().show(unreadNotice.getValue());
            return;
        }
    }

    public static class RecordCountDownTask implements Runnable {
        private final ChatUIKitVoiceRecorderDialog dialog;

        public RecordCountDownTask(ChatUIKitVoiceRecorderDialog dialog) {
            this.dialog = dialog;
        }

        // One second of recording has passed.
        public static void a(RecordCountDownTask task) {
            task.dialog.tick();
        }

        @Override
        public void run() {
            a(this);
        }
    }

    // System users' notices cannot be answered, so their conversations get no input row.
    public void init(String conversationId, boolean groupChat) {
        this.conversationId = conversationId;
        this.groupChat = groupChat;
        inputMenu.setVisibility(ChatBridgeHelper.isSystemUser(conversationId) ? GONE : VISIBLE);
        loadMessages();
    }

    public void setOnAttachClick(OnClickListener onAttachClick) {
        this.onAttachClick = onAttachClick;
    }

    public void loadMessages() {
        if (conversationId == null) return;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                groupChat ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        List<EMMessage> messages = conversation.getAllMessages();
        adapter.setData(messages);
        if (!messages.isEmpty()) scroller.getValue().scrollToBottom();
        urlPreview.getValue().checkPreview(messages.isEmpty() ? null : describe(messages.get(messages.size() - 1)));
        List<String> senders = new ArrayList<>();
        for (EMMessage message : messages) {
            senders.add(message.getFrom());
        }
        ChatUIKitClient.fetchMissingUsers(senders, adapter::notifyDataSetChanged);
    }

    public void sendTextMessage(String content) {
        if (!checkLogin()) return;
        EMMessage message = EMMessage.createTextSendMessage(content, conversationId);
        replies.getValue().attachQuote(message);
        send(message);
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
                main.post(() -> {
                    adapter.notifyDataSetChanged();
                    ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                    if (callback != null) callback.showToast(error);
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        loadMessages();
    }

    // The users or groups to forward to are picked in the app's contact select.
    private void forward(EMMessage message) {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback == null) return;
        callback.showContactSelect(getContext(), (ids, isGroup) -> {
            for (String id : ids) {
                EMMessage copy = EMMessage.createSendMessage(message.getType());
                copy.setBody(message.getBody());
                copy.setTo(id);
                if (isGroup) copy.setChatType(EMMessage.ChatType.GroupChat);
                EMClient.getInstance().chatManager().sendMessage(copy);
            }
            callback.showToast("已转发");
        });
    }

    private boolean checkLogin() {
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback == null || callback.isUserLogin()) return true;
        callback.showLogin();
        return false;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        main.post(() -> ChatUIKitLayout$chatMessageListener$1.a(messages, this));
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
            bubble.setBackgroundColor(selector.getValue().isSelected(message) ? 0xFFFFE08A : sent ? 0xFFD6EEFF : 0xFFFFFFFF);
            bubble.setOnClickListener(v -> onMessageClick(message));
            bubble.setOnLongClickListener(v -> {
                showMenu(v, message);
                return true;
            });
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
