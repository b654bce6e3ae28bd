// Stand-in for the chat UI kit's OnItemClickListener (the kit is not served).
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
