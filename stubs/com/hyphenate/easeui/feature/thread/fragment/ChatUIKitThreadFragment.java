// Stand-in for the chat UI kit's ChatUIKitThreadFragment (the kit is not served): one thread's messages and an input to
// add to them; the title bar's "···" offers the members and ending the thread.
package com.hyphenate.easeui.feature.thread.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.feature.thread.ChatUIKitThreadMemberActivity;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitThreadFragment extends Fragment {
    public static final String KEY_THREAD_ID = "threadId";
    private static final int MENU_MEMBERS = 1;
    private static final int MENU_DESTROY = 2;

    private final Lazy<Integer> maxMessage = LazyKt.lazy(new ReflectionSupplier(13));
    private ChatUIKitThreadViewModel viewModel;
    private ChatUIKitThreadViewModel.Thread thread;
    private LinearLayout messages;

    public static ChatUIKitThreadFragment newInstance(String threadId) {
        ChatUIKitThreadFragment fragment = new ChatUIKitThreadFragment();
        Bundle args = new Bundle();
        args.putString(KEY_THREAD_ID, threadId);
        fragment.setArguments(args);
        return fragment;
    }

    // The longest message kept.
    public static Object J() {
        return 500;
    }

    public static boolean handleMenuItemClick(ChatUIKitThreadFragment fragment, MenuItem item) {
        if (item.getItemId() == MENU_MEMBERS) {
            fragment.startActivity(ChatUIKitThreadMemberActivity.createIntent(fragment.requireContext(), fragment.thread.groupId));
        } else if (item.getItemId() == MENU_DESTROY) {
            fragment.viewModel.destroyThread(fragment.thread.id);
            ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitThreadListFragment.EVENT_THREAD_DESTROY).post(
                    LifecycleOwnerKt.getLifecycleScope(fragment.requireActivity()), new ChatUIKitEvent(ChatUIKitThreadListFragment.EVENT_THREAD_DESTROY, null, fragment.thread.id, null));
            fragment.requireActivity().finish();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChatUIKitThreadViewModel.class);
        thread = viewModel.getThread(requireArguments().getString(KEY_THREAD_ID));
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle(thread == null ? "" : thread.name);
        titleBar.getActionView().setText("···");
        titleBar.getActionView().setVisibility(thread == null ? View.GONE : View.VISIBLE);
        titleBar.getActionView().setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(Menu.NONE, MENU_MEMBERS, Menu.NONE, "成员");
            menu.getMenu().add(Menu.NONE, MENU_DESTROY, Menu.NONE, "结束话题");
            menu.setOnMenuItemClickListener(item -> handleMenuItemClick(this, item));
            menu.show();
        });
        messages = new LinearLayout(inflater.getContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(messages);
        EditText input = new EditText(inflater.getContext());
        input.setHint("回复话题");
        input.setSingleLine();
        input.setOnEditorActionListener((v, action, event) -> {
            String text = input.getText().toString().trim();
            if (thread == null || text.isEmpty()) return false;
            thread.messages.add(text.length() > maxMessage.getValue() ? text.substring(0, maxMessage.getValue()) : text);
            input.setText(null);
            showMessages();
            return true;
        });
        page.addView(titleBar);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(input);
        showMessages();
        return page;
    }

    private void showMessages() {
        messages.removeAllViews();
        if (thread == null) return;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (String text : thread.messages) {
            TextView row = new TextView(requireContext());
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setText(text);
            messages.addView(row);
        }
    }
}
