/*
 * Click listener shared by six kinds of owner. A type code picks the static handler, and each
 * handler receives the owner, an int index captured at construction and the clicked view. The
 * owner is held as Object and cast per type, so the type and the owner's class must agree or the
 * click throws ClassCastException.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

import com.hyphenate.easeui.feature.contact.adapter.ChatUIKitCustomHeaderAdapter;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitDurationAdapter;
import com.hyphenate.easeui.feature.invitation.holder.ChatUIKitNewRequestsViewHolder;
import com.hyphenate.easeui.menu.select.SelectTextPopAdapter;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

public final class WidgetClickListener
implements View.OnClickListener {
    /**
     * Captured at construction and passed unchanged as the second argument of every handler. It is
     * not range-checked here.
     */
    public final int index;
    public final int type;
    public final Object owner;

    /**
     * The parameter order is index, type, owner. Swapping index and type at a call site still
     * compiles but routes the click to the wrong handler and cast.
     */
    public WidgetClickListener(int index, int type, Object owner) {
        this.type = type;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 each cast the owner to a different class. Any other type matches no case,
        // and since there is no default, the click does nothing.
        switch (this.type) {
            case 5: {
                ChatUIKitNewRequestsViewHolder.a((ChatUIKitNewRequestsViewHolder)this.owner, (int)this.index, (View)view);
                return;
            }
            case 4: {
                ChatUIKitCustomHeaderAdapter.c((ChatUIKitCustomHeaderAdapter)this.owner, (int)this.index, (View)view);
                return;
            }
            case 3: {
                ChatUIKitFlowLayout.ChatUIKitFlowAdapter.a((ChatUIKitFlowLayout.ChatUIKitFlowAdapter)this.owner, (int)this.index, (View)view);
                return;
            }
            case 2: {
                SelectTextPopAdapter.a((SelectTextPopAdapter)this.owner, (int)this.index, (View)view);
                return;
            }
            case 1: {
                // Here the owner is cast to ChatUIKitDurationAdapter, but the static method called
                // belongs to its nested ViewHolder class.
                ChatUIKitDurationAdapter.ViewHolder.a((ChatUIKitDurationAdapter)this.owner, (int)this.index, (View)view);
                return;
            }
            case 0: {
                // For type 0 the owner must be a ChatUIKitEmojiScrollTabBar from this package; the
                // index is forwarded unchanged.
                ChatUIKitEmojiScrollTabBar.a((ChatUIKitEmojiScrollTabBar)this.owner, (int)this.index, (View)view);
                return;
            }
        }
    }
}
