/*
 * A contact list shown as a child page of a bottom sheet, used to pick the user whose card is
 * shared in chat. List loading comes from ChatUIKitContactsListFragment. Each bottom-sheet hook
 * forwards to the helper interface's DefaultImpls, with two exceptions: the title is the
 * card-selection string, and the left title-bar layout is always shown.
 */
package com.hyphenate.easeui.feature.chat;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment;

/**
 * 聊天消息分享名片
 */
public final class ChatUIKitAddUserCardFragment extends ChatUIKitContactsListFragment implements ChatUIKitBottomSheetChildHelper {

    @Override
    public void back() {
        // DefaultImpls holds the interface's shared default bodies, so forwarding keeps this
        // page's behaviour the same as other bottom-sheet children.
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
        return R.string.uikit_chat_message_user_card_select_title;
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

}
