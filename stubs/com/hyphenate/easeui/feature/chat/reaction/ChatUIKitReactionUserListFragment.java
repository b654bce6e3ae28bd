// Stand-in for the chat UI kit's ChatUIKitReactionUserListFragment (the kit is not served): the users who reacted to a
// message with one emoji; pulling reloads them, pulling up loads more, the emoji at the top closes the list.
package com.hyphenate.easeui.feature.chat.reaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionUserListViewModel;
import com.hyphenate.easeui.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitReactionUserListFragment extends Fragment {
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_EMOJI = "emoji";

    private ChatUIKitContactListLayout list;
    private ChatUIKitReactionUserListViewModel viewModel;
    private int pages = 1;

    public static void h(ChatUIKitReactionUserListFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.pages = 1;
        fragment.load();
        layout.finishRefresh();
    }

    public static void f(ChatUIKitReactionUserListFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.pages++;
        fragment.load();
        layout.finishLoadMore();
    }

    // The emoji at the top: the list closes.
    public static void g(ChatUIKitReactionUserListFragment fragment, View view) {
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void load() {
        Bundle args = requireArguments();
        List<String> ids = viewModel.getUsers(args.getString(KEY_MESSAGE_ID), args.getString(KEY_EMOJI), pages);
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> users = new ArrayList<>();
            for (String id : ids) users.add(ChatUIKitUser.of(id));
            if (list != null) list.setUsers(users);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChatUIKitReactionUserListViewModel.class);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView emoji = new TextView(inflater.getContext());
        emoji.setText(requireArguments().getString(KEY_EMOJI));
        emoji.setOnClickListener(v -> g(this, v));
        RefreshLayout refresh = new RefreshLayout(inflater.getContext());
        refresh.setEnableLoadMore(true);
        ReactionUserListCallbacks callbacks = new ReactionUserListCallbacks(this);
        refresh.setOnRefreshListener(callbacks);
        refresh.setOnLoadMoreListener(callbacks);
        list = new ChatUIKitContactListLayout(inflater.getContext());
        refresh.addView(list);
        page.addView(emoji);
        page.addView(refresh, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        load();
        return page;
    }
}
