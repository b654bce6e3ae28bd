// Stand-in for the chat UI kit's ChatUIKitConversationListLayout (the kit is not served): the logged-in user's
// conversations from the IM stand-in, pinned first, then newest first, each with its name, last message, time and
// unread count. It reloads when a message arrives and whenever it comes back into view; a tap opens the chat, a long
// press opens the conversation's menu (pin, read or unread, unmute, delete). Group avatars come from the app's
// ChatBridgeHelper callback; so does the cached list, shown until the IM answers and saved after each load.
package com.hyphenate.easeui.feature.conversation.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitItemConversationListBinding;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolder;
import com.hyphenate.easeui.menu.ChatUIKitConversationMenuPopupWindow;
import com.hyphenate.easeui.model.ChatUIKitConversation;
import com.hyphenate.easeui.model.ChatUIKitMenuItem;
import com.hyphenate.easeui.viewmodel.conversations.ChatUIKitConversationListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public class ChatUIKitConversationListLayout extends FrameLayout implements EMMessageListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    private static final int MENU_PIN = 1;
    private static final int MENU_READ = 2;
    private static final int MENU_UNREAD = 3;
    private static final int MENU_UNMUTE = 4;
    private static final int MENU_DELETE = 5;

    private final ConversationAdapter adapter = new ConversationAdapter();
    private final Lazy<ChatUIKitConversationListViewModel> viewModel = LazyKt.lazy(new ReflectionSupplier(6));
    private final Lazy<List<ChatUIKitMenuItem>> menuItems = LazyKt.lazy(new ReflectionSupplier(7));

    public ChatUIKitConversationListLayout(Context context) {
        this(context, null);
    }

    public ChatUIKitConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> new ConversationListLayoutAction(this, 0).invoke(view, position));
        adapter.setOnItemLongClickListener((view, position) -> {
            new ConversationListLayoutAction(this, 1).invoke(view, position);
            return true;
        });
        viewModel.getValue().setOnResultListener((action, position, conversation, code) -> refresh());
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        String cached = callback == null ? null : callback.getConversationListFromCache();
        if (!TextUtils.isEmpty(cached)) adapter.setData(new ArrayList<>(Arrays.asList(new Gson().fromJson(cached, ChatUIKitConversation[].class))));
    }

    public static Object b() {
        return new ChatUIKitConversationListViewModel();
    }

    public static Object e() {
        List<ChatUIKitMenuItem> items = new ArrayList<>();
        items.add(new ChatUIKitMenuItem(MENU_READ, "标为已读"));
        items.add(new ChatUIKitMenuItem(MENU_UNREAD, "标为未读"));
        items.add(new ChatUIKitMenuItem(MENU_DELETE, "删除会话"));
        return items;
    }

    // A tap opens the chat.
    public static Object a(ChatUIKitConversationListLayout layout, View view, int position) {
        ChatUIKitConversation conversation = layout.adapter.getItem(position);
        if (conversation != null) {
            UIKitChatActivity.actionStart(layout.getContext(), conversation.getConversationId(),
                    conversation.isGroupChat() ? ChatUIKitType.GROUP_CHAT : ChatUIKitType.SINGLE_CHAT);
        }
        return Unit.INSTANCE;
    }

    // A long press opens the conversation's menu.
    public static Object d(ChatUIKitConversationListLayout layout, View view, int position) {
        ChatUIKitConversation conversation = layout.adapter.getItem(position);
        if (conversation == null) return Unit.INSTANCE;
        ChatUIKitConversationListViewModel viewModel = layout.viewModel.getValue();
        ChatUIKitConversationMenuPopupWindow menu = new ChatUIKitConversationMenuPopupWindow(layout.getContext());
        menu.addItem(new ChatUIKitMenuItem(MENU_PIN, conversation.isPinned() ? "取消置顶" : "置顶"));
        if (ChatUIKitClient.cache.getMutedConversationList().containsKey(conversation.getConversationId())) {
            menu.addItem(new ChatUIKitMenuItem(MENU_UNMUTE, "取消免打扰"));
        }
        for (ChatUIKitMenuItem item : layout.menuItems.getValue()) menu.addItem(item);
        menu.setOnMenuItemClickListener((item, index) -> {
            switch (item.getMenuId()) {
                case MENU_PIN:
                    if (conversation.isPinned()) viewModel.unpinConversation(position, conversation);
                    else viewModel.pinConversation(position, conversation);
                    break;
                case MENU_READ: viewModel.makeConversionRead(position, conversation); break;
                case MENU_UNREAD: viewModel.makeConversionUnread(position, conversation); break;
                case MENU_UNMUTE: viewModel.cancelSilentForConversation(position, conversation); break;
                default: viewModel.deleteConversation(position, conversation);
            }
            return true;
        });
        menu.show(view);
        return Unit.INSTANCE;
    }

    // For a pull-to-refresh around the list.
    public static void handleRefresh(ChatUIKitConversationListLayout layout, RefreshLayout refreshLayout) {
        layout.refresh();
        refreshLayout.finishRefresh();
    }

    public void refresh() {
        if (!ChatUIKitClient.isLoggedIn()) return;
        List<ChatUIKitConversation> conversations = new ArrayList<>();
        List<String> users = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMsgCount() == 0) continue;
            conversations.add(new ChatUIKitConversation(conversation));
            if (conversation.getType() == EMConversation.EMConversationType.Chat) users.add(conversation.conversationId());
        }
        conversations.sort((a, b) -> a.isPinned() != b.isPinned() ? (a.isPinned() ? -1 : 1) : Long.compare(b.getTimestamp(), a.getTimestamp()));
        adapter.setData(conversations);
        ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
        if (callback != null) callback.saveConversationList(conversations);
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
            return new ChatUIKitConversationViewHolder(UikitItemConversationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
