// Stand-in for the chat UI kit's ChatUIKitThreadListFragment (the kit is not served): a group's threads; a tap opens
// one, pulling reloads them, "···" starts a new one, and thread events on ChatUIKitFlowBus reload the list.
package com.hyphenate.easeui.feature.thread.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.base.ChatUIKitBaseFragment;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.databinding.UikitFragmentThreadListBinding;
import com.hyphenate.easeui.feature.thread.ChatUIKitCreateThreadActivity;
import com.hyphenate.easeui.feature.thread.ChatUIKitThreadActivity;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

public class ChatUIKitThreadListFragment extends ChatUIKitBaseFragment<UikitFragmentThreadListBinding> {
    public static final String KEY_GROUP_ID = "groupId";
    public static final String EVENT_THREAD_UPDATE = ChatUIKitEvent.EVENT.UPDATE.name() + "THREAD";
    public static final String EVENT_THREAD_DESTROY = ChatUIKitEvent.EVENT.DESTROY.name() + "THREAD";

    private final ThreadAdapter adapter = new ThreadAdapter();
    private ChatUIKitThreadViewModel viewModel;

    public static void onBackClick(ChatUIKitThreadListFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    public static void onMoreClick(ChatUIKitThreadListFragment fragment, View view) {
        fragment.startActivity(ChatUIKitCreateThreadActivity.createIntent(fragment.requireContext(), fragment.groupId()));
    }

    public static Object onThreadUpdateEvent(ChatUIKitThreadListFragment fragment, ChatUIKitEvent event) {
        fragment.reload();
        return Unit.INSTANCE;
    }

    public static Object onThreadDestroyEvent(ChatUIKitThreadListFragment fragment, ChatUIKitEvent event) {
        fragment.reload();
        return Unit.INSTANCE;
    }

    public static void onRefreshThreads(ChatUIKitThreadListFragment fragment, RefreshLayout layout) {
        fragment.reload();
        layout.finishRefresh();
    }

    public static void onLoadMoreThreads(ChatUIKitThreadListFragment fragment, RefreshLayout layout) {
        layout.finishLoadMoreWithNoMoreData();
    }

    private String groupId() {
        return requireArguments().getString(KEY_GROUP_ID);
    }

    private void reload() {
        adapter.setData(viewModel.getThreads(groupId()));
    }

    @Override
    public UikitFragmentThreadListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return UikitFragmentThreadListBinding.inflate(inflater, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChatUIKitThreadViewModel.class);
        getBinding().titleContact.setTitle("话题");
        getBinding().titleContact.getBackView().setOnClickListener(new ThreadListClickListener(this, 0));
        getBinding().titleContact.getActionView().setText("···");
        getBinding().titleContact.getActionView().setVisibility(View.VISIBLE);
        getBinding().titleContact.getActionView().setOnClickListener(new ThreadListClickListener(this, 1));
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            ChatUIKitThreadViewModel.Thread thread = adapter.getItem(position);
            if (thread != null) startActivity(ChatUIKitThreadActivity.createIntent(requireContext(), thread.id));
        });
        ThreadListListener listener = new ThreadListListener(this);
        getBinding().refreshLayout.setEnableLoadMore(true);
        getBinding().refreshLayout.setOnRefreshListener(listener);
        getBinding().refreshLayout.setOnLoadMoreListener(listener);
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(EVENT_THREAD_UPDATE).register(getViewLifecycleOwner(), new ThreadListEventHandler(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(EVENT_THREAD_DESTROY).register(getViewLifecycleOwner(), new ThreadListEventHandler(this, 1));
    }

    @Override
    public void initData() {
        reload();
    }

    private static final class ThreadAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitThreadViewModel.Thread> {
        @Override
        public ViewHolder<ChatUIKitThreadViewModel.Thread> getViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            return new ViewHolder<ChatUIKitThreadViewModel.Thread>(row) {
                @Override
                public void setData(ChatUIKitThreadViewModel.Thread thread, int position) {
                    row.setText(thread == null ? "" : thread.name + " (" + thread.messages.size() + ")");
                }
            };
        }
    }
}
