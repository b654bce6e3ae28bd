// Stand-in for the chat UI kit's ChatUIKitGroupListFragment (the kit is not served): the groups the user has joined,
// from the IM stand-in; pulling refreshes the list, a tap opens the group's chat, and group events on ChatUIKitFlowBus
// reload it.
package com.hyphenate.easeui.feature.group.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.base.ChatUIKitBaseFragment;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.databinding.UikitFragmentGroupListBinding;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import kotlin.Unit;

public class ChatUIKitGroupListFragment extends ChatUIKitBaseFragment<UikitFragmentGroupListBinding> {
    private final GroupAdapter adapter = new GroupAdapter();

    public static Object onGroupAddedEvent(ChatUIKitGroupListFragment fragment, ChatUIKitEvent event) {
        return onGroupChangedEvent(fragment, event);
    }

    public static Object onGroupLeftEvent(ChatUIKitGroupListFragment fragment, ChatUIKitEvent event) {
        return onGroupChangedEvent(fragment, event);
    }

    public static Object onGroupRemovedEvent(ChatUIKitGroupListFragment fragment, ChatUIKitEvent event) {
        return onGroupChangedEvent(fragment, event);
    }

    public static Object onGroupChangedEvent(ChatUIKitGroupListFragment fragment, ChatUIKitEvent event) {
        if (event.isGroupChange()) fragment.adapter.setData(EMClient.getInstance().groupManager().getAllGroups());
        return Unit.INSTANCE;
    }

    public static void onRefreshGroups(ChatUIKitGroupListFragment fragment, RefreshLayout layout) {
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(0, 1000, false, false, new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> groups) {
                layout.getLayout().post(() -> {
                    fragment.adapter.setData(groups);
                    layout.finishRefresh();
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                layout.getLayout().post(() -> layout.finishRefresh(false));
            }
        });
    }

    // Every joined group is loaded at once, so there is never more to load.
    public static void onLoadMoreGroups(ChatUIKitGroupListFragment fragment, RefreshLayout layout) {
        layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public UikitFragmentGroupListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return UikitFragmentGroupListBinding.inflate(inflater, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().titleContact.setTitle("群聊");
        getBinding().rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            EMGroup group = adapter.getItem(position);
            if (group != null) UIKitChatActivity.actionStart(requireContext(), group.getGroupId(), ChatUIKitType.GROUP_CHAT);
        });
        GroupListListener listener = new GroupListListener(this);
        getBinding().refreshLayout.setEnableLoadMore(true);
        getBinding().refreshLayout.setOnRefreshListener(listener);
        getBinding().refreshLayout.setOnLoadMoreListener(listener);
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.ADD.plus(ChatUIKitEvent.TYPE.GROUP)).register(getViewLifecycleOwner(), new GroupListEventHandler(this, 0));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.LEAVE.name()).register(getViewLifecycleOwner(), new GroupListEventHandler(this, 1));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.DESTROY.name()).register(getViewLifecycleOwner(), new GroupListEventHandler(this, 2));
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.GROUP)).register(getViewLifecycleOwner(), new GroupListEventHandler(this, 3));
    }

    @Override
    public void initData() {
        adapter.setData(EMClient.getInstance().groupManager().getAllGroups());
    }

    private static final class GroupAdapter extends ChatUIKitBaseRecyclerViewAdapter<EMGroup> {
        @Override
        public ViewHolder<EMGroup> getViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            return new ViewHolder<EMGroup>(row) {
                @Override
                public void setData(EMGroup group, int position) {
                    row.setText(group == null ? "" : group.getGroupName());
                }
            };
        }
    }
}
