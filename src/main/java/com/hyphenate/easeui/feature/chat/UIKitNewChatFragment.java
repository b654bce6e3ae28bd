/*
 * A contact list shown as a child page of a bottom sheet, used to start a new conversation. Like
 * the card-selection page, it forwards every bottom-sheet hook to the helper's DefaultImpls,
 * except for two: the title is the new-conversation string, and the left title-bar layout is
 * always shown. After the inherited view setup, it puts the conversation-search string into the
 * search bar.
 */
package com.hyphenate.easeui.feature.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper;
import com.hyphenate.easeui.databinding.FragmentContactListLayoutBinding;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;

/**
 * 新建会话
 */
public final class UIKitNewChatFragment extends ChatUIKitContactsListFragment implements ChatUIKitBottomSheetChildHelper {

    @Override
    public void back() {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.back(this);
    }

    @Override
    public int getTitleBarRightText() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.getTitleBarRightText(this);
    }

    @Override
    public int getTitleBarRightTextColor() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.getTitleBarRightTextColor(this);
    }

    @Override
    public int getTitleBarTitle() {
        return R.string.uikit_chat_new_conversation;
    }

    @Override
    public void hide() {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.hide(this);
    }

    @Override
    public void isChangeColor(boolean changeColor) {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.isChangeColor(this, changeColor);
    }

    @Override
    public boolean isShowTitleBarLeftLayout() {
        // Always true, whatever the helper's default returns, so the left part of the title bar
        // stays visible.
        return true;
    }

    @Override
    public boolean onTitleBarRightTextViewClick() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.onTitleBarRightTextViewClick(this);
    }

    @Override
    public void startFragment(Fragment fragment, String tag) {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.startFragment(this, fragment, tag);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs the inherited list setup first. The search text is set only after it.
        super.initView(savedInstanceState);
        FragmentContactListLayoutBinding binding = getBinding();
        // getBinding may return null, and in that case the search text is not set at all.
        if (binding != null) {
            ChatUIKitSearchView searchBar = binding.searchBar;
            if (searchBar != null) {
                // Puts the conversation-search string into the search bar, replacing any text it
                // already held.
                searchBar.setText(getString(R.string.uikit_search_conversation_hint));
            }
        }
    }
}
