// Stand-in for the chat UI kit's OnMenuItemClickListener (the kit is not served).
package com.hyphenate.easeui.interfaces;

import com.hyphenate.easeui.model.ChatUIKitMenuItem;

public interface OnMenuItemClickListener {
    boolean onMenuItemClick(ChatUIKitMenuItem item, int position);
}
