// Stand-in for the chat UI kit's ChatUIKitContactBottomSheetFragment (the kit is not served): a sheet of the user's
// contacts; a tap on one, or the title bar's back, closes it.
package com.hyphenate.easeui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitContactBottomSheetFragment extends BottomSheetDialogFragment {
    // The title bar's back.
    public static void j(ChatUIKitContactBottomSheetFragment sheet, View view) {
        sheet.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle("选择联系人");
        titleBar.getBackView().setOnClickListener(v -> j(this, v));
        ChatUIKitContactListLayout list = new ChatUIKitContactListLayout(inflater.getContext());
        list.setOnItemClickListener((view, position) -> dismiss());
        list.loadContacts();
        page.addView(titleBar);
        page.addView(list);
        return page;
    }
}
