// Stand-in for the chat UI kit's ChatUIKitContactsListFragment (the kit is not served): the contact list page; a tap
// starts a chat with the user and, when the page sits in a kit bottom sheet, closes the sheet.
package com.hyphenate.easeui.feature.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hyphenate.easeui.base.ChatUIKitBaseFragment;
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper;
import com.hyphenate.easeui.databinding.FragmentContactListLayoutBinding;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType;
import com.hyphenate.easeui.model.ChatUIKitUser;

public class ChatUIKitContactsListFragment extends ChatUIKitBaseFragment<FragmentContactListLayoutBinding> {
    @Override
    public FragmentContactListLayoutBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactListLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentContactListLayoutBinding binding = getBinding();
        binding.titleContact.setTitle("联系人");
        binding.listContact.setOnItemClickListener((view, position) -> {
            ChatUIKitUser user = binding.listContact.getUser(position);
            if (user == null) return;
            UIKitChatActivity.actionStart(requireContext(), user.getUserId(), ChatUIKitType.SINGLE_CHAT);
            if (this instanceof ChatUIKitBottomSheetChildHelper) ((ChatUIKitBottomSheetChildHelper) this).hide();
        });
    }

    @Override
    public void initData() {
        getBinding().listContact.loadContacts();
    }
}
