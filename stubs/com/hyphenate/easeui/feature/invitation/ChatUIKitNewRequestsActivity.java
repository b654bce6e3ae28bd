// Stand-in for the chat UI kit's ChatUIKitNewRequestsActivity (the kit is not served): contact requests received, each
// with an accept button; pulling reloads them, the title bar's menu adds a contact by user id, and request or contact
// events on ChatUIKitFlowBus reload the list.
package com.hyphenate.easeui.feature.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.base.ChatUIKitBaseActivity;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.databinding.UikitLayoutInvitationItemBinding;
import com.hyphenate.easeui.databinding.UikitLayoutNewRequestBinding;
import com.hyphenate.easeui.feature.invitation.holder.ChatUIKitNewRequestsViewHolder;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.contacts.ChatUIKitContactListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

public class ChatUIKitNewRequestsActivity extends ChatUIKitBaseActivity<UikitLayoutNewRequestBinding> {
    private static final int MENU_ADD = 1;

    private final RequestAdapter adapter = new RequestAdapter();
    private LinearLayoutManager manager;
    private ChatUIKitContactListViewModel viewModel;

    // The user id typed in the add dialog.
    public static Object onUserIdResult(ChatUIKitNewRequestsActivity activity, String userId) {
        if (!userId.isEmpty()) activity.viewModel.addContact(userId);
        return Unit.INSTANCE;
    }

    public static Object onRequestChangeEvent(ChatUIKitNewRequestsActivity activity, ChatUIKitEvent event) {
        activity.reload();
        return Unit.INSTANCE;
    }

    public static Object onContactChangeEvent(ChatUIKitNewRequestsActivity activity, ChatUIKitEvent event) {
        activity.reload();
        return Unit.INSTANCE;
    }

    public static void onRefreshRequests(ChatUIKitNewRequestsActivity activity, RefreshLayout layout) {
        activity.reload();
        layout.finishRefresh();
    }

    public static void onLoadMoreRequests(ChatUIKitNewRequestsActivity activity, RefreshLayout layout) {
        layout.finishLoadMoreWithNoMoreData();
    }

    @SuppressWarnings("unchecked")
    public static boolean onMenuItemSelected(ChatUIKitNewRequestsActivity activity, MenuItem item) {
        if (item.getItemId() != MENU_ADD) return false;
        EditText input = new EditText(activity);
        input.setHint("用户 ID");
        new AlertDialog.Builder(activity).setTitle("添加联系人").setView(input)
                .setPositiveButton("发送", (d, which) -> new NewRequestsEventHandler(activity, 0).invoke(input.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
        return true;
    }

    // The newest request comes into view.
    public static void h(LinearLayoutManager manager, ChatUIKitNewRequestsActivity activity) {
        manager.scrollToPosition(0);
    }

    @Override
    public UikitLayoutNewRequestBinding getViewBinding(LayoutInflater inflater) {
        return UikitLayoutNewRequestBinding.inflate(inflater);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatUIKitContactListViewModel.class);
        viewModel.setOnResultListener((action, result) -> {
            if ("addContact".equals(action)) Toast.makeText(this, "已发送请求", Toast.LENGTH_SHORT).show();
            ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.CONTACT)).post(
                    LifecycleOwnerKt.getLifecycleScope(this), new ChatUIKitEvent(ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.CONTACT), ChatUIKitEvent.TYPE.CONTACT, String.valueOf(result), null));
        });
        NewRequestsListener listener = new NewRequestsListener(this);
        getBinding().titleBar.setTitle("新的请求");
        getBinding().titleBar.getActionView().setText("···");
        getBinding().titleBar.getActionView().setVisibility(View.VISIBLE);
        getBinding().titleBar.getActionView().setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.getMenu().add(Menu.NONE, MENU_ADD, Menu.NONE, "添加联系人");
            menu.setOnMenuItemClickListener(listener::onMenuItemClick);
            menu.show();
        });
        manager = new LinearLayoutManager(this);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(adapter);
        getBinding().refreshLayout.setEnableLoadMore(true);
        getBinding().refreshLayout.setOnRefreshListener(listener);
        getBinding().refreshLayout.setOnLoadMoreListener(listener);
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.REQUEST)).register(this, new NewRequestsEventHandler(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.CONTACT)).register(this, new NewRequestsEventHandler(this, 2));
        reload();
    }

    private void reload() {
        adapter.setData(new ArrayList<>(ChatUIKitContactListViewModel.getInvitations().entrySet()));
        getBinding().rvList.post(() -> h(manager, this));
    }

    private final class RequestAdapter extends ChatUIKitBaseRecyclerViewAdapter<Map.Entry<String, String>> {
        @Override
        public ViewHolder<Map.Entry<String, String>> getViewHolder(ViewGroup parent, int viewType) {
            return new ChatUIKitNewRequestsViewHolder(UikitLayoutInvitationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    userId -> viewModel.acceptInvitation(userId));
        }
    }
}
