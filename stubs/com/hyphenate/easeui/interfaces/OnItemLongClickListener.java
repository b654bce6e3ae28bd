// Stand-in for the chat UI kit's OnItemLongClickListener (the kit is not served).
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
