// Stand-in for the chat UI kit's ChatUIKitConversationViewHolder (the kit is not served): one conversation of the list
// on the kit's row layout: avatar, name, last message, time, unread count, and the mute mark of a muted conversation.
// Group avatars come from the app's ChatBridgeHelper callback.
package com.hyphenate.easeui.feature.conversation.viewholders;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitItemConversationListBinding;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.feature.group.GroupDelegateFunction;
import com.hyphenate.easeui.model.ChatUIKitConversation;
import com.hyphenate.easeui.model.ChatUIKitProfile;

import kotlin.Unit;

public class ChatUIKitConversationViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitConversation> {
    private final UikitItemConversationListBinding binding;

    public ChatUIKitConversationViewHolder(UikitItemConversationListBinding binding) {
        super(binding);
        this.binding = binding;
        layOut(binding);
    }

    // Shows or hides the mute mark of the row's conversation.
    public static Object b(ChatUIKitConversationViewHolder holder, ChatUIKitConversation conversation, boolean muted) {
        holder.binding.msgMute.setVisibility(muted ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    // The row still shows the group the avatar was asked for.
    public static void showGroupAvatar(UikitItemConversationListBinding binding, String url) {
        binding.avatar.post(() -> {
            if (!TextUtils.isEmpty(url)) Glide.with(binding.avatar).load(url).into(binding.avatar);
        });
    }

    @Override
    public void setData(ChatUIKitConversation conversation, int position) {
        if (conversation == null) return;
        String id = conversation.getConversationId();
        binding.avatar.setImageDrawable(null);
        if (conversation.isGroupChat()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            binding.name.setText(group == null ? id : group.getGroupName());
            ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
            binding.avatar.setTag(id);
            if (callback != null) {
                callback.loadGroupAvatar(binding.avatar.getContext(), id, url -> {
                    if (id.equals(binding.avatar.getTag())) showGroupAvatar(binding, url);
                });
            }
        } else {
            binding.avatar.setTag(id);
            ChatUIKitProfile profile = ChatUIKitClient.getUserProfile(id);
            binding.name.setText(profile.getRemarkOrName());
            if (!TextUtils.isEmpty(profile.getAvatar())) Glide.with(binding.avatar).load(profile.getAvatar()).into(binding.avatar);
        }
        long time = conversation.getTimestamp();
        binding.message.setText(conversation.getSummary());
        binding.time.setText(time == 0 ? "" : DateUtils.formatDateTime(binding.time.getContext(), time,
                DateUtils.isToday(time) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE));
        int count = conversation.getUnreadMsgCount();
        binding.unreadMsgNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.unreadMsgNumber.setText(count > 99 ? "99+" : String.valueOf(count));
        binding.ivTopLabel.setVisibility(conversation.isPinned() ? View.VISIBLE : View.GONE);
        new GroupDelegateFunction(6, this, conversation).invoke(ChatUIKitClient.cache.getMutedConversationList().containsKey(id));
    }

    // The row's look: the layout places its views; the parts the row doesn't use stay hidden.
    private static void layOut(UikitItemConversationListBinding binding) {
        ConstraintLayout root = binding.getRoot();
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, root.getResources().getDisplayMetrics());
        for (View unused : new View[]{binding.barrierView, binding.mentioned, binding.msgState, binding.rlUnreadRight,
                binding.unreadMsgDot, binding.unreadMsgDotRight, binding.unreadMsgNumberRight, binding.viewBottomDivider}) {
            unused.setVisibility(View.GONE);
        }
        binding.avatar.setShapeType(ChatUIKitClient.getConfig().getAvatarConfig().getAvatarShape());
        binding.name.setTextColor(0xFF14181F);
        binding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.name.setSingleLine();
        binding.message.setTextColor(0xFF75828A);
        binding.message.setSingleLine();
        binding.message.setEllipsize(TextUtils.TruncateAt.END);
        binding.time.setTextColor(0xFF75828A);
        binding.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        binding.unreadMsgNumber.setTextColor(0xFFFFFFFF);
        binding.unreadMsgNumber.setBackgroundColor(0xFFE0312A);
        binding.unreadMsgNumber.setPadding(4 * dp, 0, 4 * dp, 0);
        binding.ivTopLabel.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFF0066CC));
        binding.msgMute.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFF75828A));
    }
}
