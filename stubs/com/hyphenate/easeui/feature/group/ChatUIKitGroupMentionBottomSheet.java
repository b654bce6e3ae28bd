// Stand-in for the chat UI kit's ChatUIKitGroupMentionBottomSheet (the kit is not served): a sheet of the group's
// members to mention; pulling reloads them, a tap hands the member to the listener and closes the sheet.
package com.hyphenate.easeui.feature.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.databinding.UikitLayoutGroupMentionBinding;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupMemberGridAdapter;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatUIKitGroupMentionBottomSheet extends BottomSheetDialogFragment {
    public interface OnMentionListener {
        void onMention(ChatUIKitUser member);
    }

    private final String groupId;
    private final OnMentionListener listener;
    private final ChatUIKitGroupMemberGridAdapter adapter;
    private UikitLayoutGroupMentionBinding binding;

    public ChatUIKitGroupMentionBottomSheet(String groupId, OnMentionListener listener) {
        this.groupId = groupId;
        this.listener = listener;
        this.adapter = new ChatUIKitGroupMemberGridAdapter(groupId);
    }

    public static void handleRefresh(ChatUIKitGroupMentionBottomSheet sheet, RefreshLayout layout) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(sheet.groupId);
        List<String> ids = group == null ? new ArrayList<>() : group.getMembers();
        ChatUIKitClient.fetchUsersInfo(ids, () -> {
            List<ChatUIKitUser> members = new ArrayList<>();
            for (String id : ids) members.add(ChatUIKitUser.of(id));
            sheet.adapter.setData(members);
            layout.finishRefresh();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UikitLayoutGroupMentionBinding.inflate(inflater, container, false);
        binding.groupSheetTitle.setText("选择提醒的人");
        binding.iconBack.setOnClickListener(v -> dismiss());
        binding.rvList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            ChatUIKitUser member = adapter.getItem(position);
            if (member != null && listener != null) listener.onMention(member);
            dismiss();
        });
        binding.refreshLayout.setOnRefreshListener(layout -> handleRefresh(this, layout));
        binding.refreshLayout.autoRefresh();
        return binding.getRoot();
    }
}
