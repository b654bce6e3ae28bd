/*
 * Reaction-list view holder that binds nothing: the constructor passes null, null and 3 to the
 * base holder, and setData ignores its item and position.
 */
package com.hyphenate.easeui.feature.chat.reaction.viewholder;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.model.ChatUIKitReaction;

public final class ChatUIKitReactionMoreViewHolder
extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitReaction> {
    public ChatUIKitReactionMoreViewHolder() {
        super(null, null, 3, null);
    }

    @Override
    public void setData(ChatUIKitReaction item, int position) {
    }
}
