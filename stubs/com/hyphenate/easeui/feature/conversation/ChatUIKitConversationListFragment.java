// Stand-in for the chat UI kit's ChatUIKitConversationListFragment (the kit is not served): the conversation list under
// a title bar whose menu searches the conversations or starts a chat.
package com.hyphenate.easeui.feature.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.common.dialog.ChatUIKitNewBottomSheetFragment;
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchActivity;
import com.hyphenate.easeui.feature.search.ChatUIKitSearchType;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitConversationListFragment extends Fragment {
    private static final int MENU_SEARCH = 1;
    private static final int MENU_NEW_CHAT = 2;

    public static boolean j(ChatUIKitConversationListFragment fragment, MenuItem item) {
        if (item.getItemId() == MENU_SEARCH) {
            fragment.startActivity(ChatUIKitSearchActivity.createIntent(fragment.requireContext(), ChatUIKitSearchType.CONVERSATION, null));
        } else if (item.getItemId() == MENU_NEW_CHAT) {
            new ChatUIKitNewBottomSheetFragment().show(fragment.getChildFragmentManager(), "new_chat");
        } else {
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle("会话");
        titleBar.getBackView().setVisibility(View.GONE);
        titleBar.getActionView().setText("···");
        titleBar.getActionView().setVisibility(View.VISIBLE);
        titleBar.getActionView().setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(Menu.NONE, MENU_SEARCH, Menu.NONE, "搜索");
            menu.getMenu().add(Menu.NONE, MENU_NEW_CHAT, Menu.NONE, "发起聊天");
            menu.setOnMenuItemClickListener(item -> j(this, item));
            menu.show();
        });
        page.addView(titleBar);
        page.addView(new ChatUIKitConversationListLayout(inflater.getContext()),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }
}
