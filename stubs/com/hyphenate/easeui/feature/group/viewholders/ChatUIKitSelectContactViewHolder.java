// Stand-in for the chat UI kit's ChatUIKitSelectContactViewHolder (the kit is not served): a person with a check box;
// a tap on the row toggles the box, and the change is reported to the holder's listener.
package com.hyphenate.easeui.feature.group.viewholders;

import android.view.View;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.UikitLayoutGroupSelectContactBinding;
import com.hyphenate.easeui.feature.search.adapter.SearchUserClickListener;
import com.hyphenate.easeui.model.ChatUIKitUser;

public class ChatUIKitSelectContactViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser> {
    public interface OnSelectListener {
        void onSelect(ChatUIKitUser user, boolean selected);
    }

    private final UikitLayoutGroupSelectContactBinding binding;
    private final OnSelectListener listener;
    private final IsSelected isSelected;

    public interface IsSelected {
        boolean test(ChatUIKitUser user);
    }

    public ChatUIKitSelectContactViewHolder(UikitLayoutGroupSelectContactBinding binding, IsSelected isSelected, OnSelectListener listener) {
        super(binding);
        this.binding = binding;
        this.isSelected = isSelected;
        this.listener = listener;
    }

    public static void onSelectContactItemClick(UikitLayoutGroupSelectContactBinding binding, View view) {
        binding.cbSelect.toggle();
    }

    @Override
    public void setData(ChatUIKitUser user, int position) {
        binding.letterHeader.setVisibility(View.GONE);
        binding.tvName.setText(user == null ? "" : user.getRemarkOrName());
        binding.cbSelect.setOnCheckedChangeListener(null);
        binding.cbSelect.setChecked(user != null && isSelected.test(user));
        binding.cbSelect.setOnCheckedChangeListener((box, checked) -> {
            if (user != null) listener.onSelect(user, checked);
        });
        binding.itemLayout.setOnClickListener(new SearchUserClickListener(binding, 1));
    }
}
