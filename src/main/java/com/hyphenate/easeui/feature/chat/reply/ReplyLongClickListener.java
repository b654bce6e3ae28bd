/*
 * Long-click listener shared by two kinds of owner, with the handler picked by a type code fixed
 * at construction.
 */
package com.hyphenate.easeui.feature.chat.reply;

import android.view.View;

import com.hyphenate.easeui.menu.select.SelectTextHelper;

public final class ReplyLongClickListener
implements View.OnLongClickListener {
    public final int type;
    /**
     * Cast to ChatUIKitMessageReplyView when type is 0 and to SelectTextHelper for any other type.
     * A mismatched pair fails with ClassCastException on the first long click.
     */
    public final Object owner;

    public ReplyLongClickListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.type) {
            case 0: {
                return ChatUIKitMessageReplyView.e((ChatUIKitMessageReplyView)this.owner, (View)v);
            }
        }
        return SelectTextHelper.e((SelectTextHelper)this.owner, (View)v);
    }
}
