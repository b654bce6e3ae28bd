// Stand-in for the chat UI kit's ChatUIKitNewBottomSheetFragment (the kit is not served): a sheet to start a chat with
// a user id; the title bar's back closes it.
package com.hyphenate.easeui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitNewBottomSheetFragment extends BottomSheetDialogFragment {
    // The title bar's back.
    public static void j(ChatUIKitNewBottomSheetFragment sheet, View view) {
        sheet.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle("发起聊天");
        titleBar.getBackView().setOnClickListener(v -> j(this, v));
        EditText userId = new EditText(inflater.getContext());
        userId.setHint("用户 ID");
        Button start = new Button(inflater.getContext());
        start.setText("开始聊天");
        start.setOnClickListener(v -> {
            String id = userId.getText().toString().trim();
            if (id.isEmpty()) return;
            UIKitChatActivity.actionStart(requireContext(), id, ChatUIKitType.SINGLE_CHAT);
            dismiss();
        });
        page.addView(titleBar);
        page.addView(userId);
        page.addView(start);
        return page;
    }
}
