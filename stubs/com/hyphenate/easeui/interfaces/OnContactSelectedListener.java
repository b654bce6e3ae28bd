// Stand-in for the chat UI kit's OnContactSelectedListener (the kit is not served).
package com.hyphenate.easeui.interfaces;

import android.view.View;

import java.util.List;

public interface OnContactSelectedListener {
    void onContactSelectedChanged(View v, List<String> selectedMembers);

    default void onSearchSelectedResult(List<String> selectedMembers) {
    }
}
