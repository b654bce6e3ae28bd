// Stand-in for the chat UI kit's ChatUIKitContactForwardFragmentEvent (the kit is not served): the user's contacts to
// forward a message to; the send button sends a copy of its text to the picked contact.
package com.hyphenate.easeui.feature.chat.forward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.model.ChatUIKitUser;

public class ChatUIKitContactForwardFragmentEvent extends Fragment {
    private static final String KEY_TEXT = "text";

    private ChatUIKitUser picked;

    // The send button.
    public static void p(ChatUIKitContactForwardFragmentEvent fragment, View view) {
        if (fragment.picked == null) return;
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTextSendMessage(fragment.requireArguments().getString(KEY_TEXT), fragment.picked.getUserId()));
        Toast.makeText(fragment.requireContext(), "已转发", Toast.LENGTH_SHORT).show();
        view.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitContactListLayout list = new ChatUIKitContactListLayout(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setEnabled(false);
        send.setOnClickListener(v -> p(this, v));
        list.setOnItemClickListener((view, position) -> {
            picked = list.getUser(position);
            send.setEnabled(picked != null);
            send.setText(picked == null ? "发送" : "发送给 " + picked.getRemarkOrName());
        });
        list.loadContacts();
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(send);
        return page;
    }
}
