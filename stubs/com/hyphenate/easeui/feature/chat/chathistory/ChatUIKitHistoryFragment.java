// Stand-in for the chat UI kit's ChatUIKitHistoryFragment (the kit is not served): a forwarded chat history, one message
// a line; the title bar's back closes it.
package com.hyphenate.easeui.feature.chat.chathistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.viewmodel.chathistory.ChatUIKitHistoryViewModel;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

public class ChatUIKitHistoryFragment extends Fragment {
    private static final String KEY_HISTORY = "history";

    public static void f(ChatUIKitHistoryFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBarExt titleBar = new ChatUIKitTitleBarExt(inflater.getContext());
        titleBar.setTitle("聊天记录");
        titleBar.getBackView().setOnClickListener(v -> f(this, v));
        ChatUIKitHistoryLayout history = new ChatUIKitHistoryLayout(inflater.getContext());
        history.setOrientation(LinearLayout.VERTICAL);
        for (String line : new ViewModelProvider(this).get(ChatUIKitHistoryViewModel.class).parse(requireArguments().getString(KEY_HISTORY))) {
            TextView row = new TextView(inflater.getContext());
            row.setText(line);
            row.setPadding(48, 16, 48, 16);
            history.addView(row);
        }
        page.addView(titleBar);
        page.addView(history);
        return page;
    }
}
