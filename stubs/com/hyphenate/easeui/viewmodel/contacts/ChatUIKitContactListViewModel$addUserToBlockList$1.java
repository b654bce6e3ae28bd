// Stand-in for the chat UI kit's result of ChatUIKitContactListViewModel.addUserToBlockList (the kit is not served): hands it to the
// view model's listener.
package com.hyphenate.easeui.viewmodel.contacts;

import kotlin.Unit;

public final class ChatUIKitContactListViewModel$addUserToBlockList$1 {
    private ChatUIKitContactListViewModel$addUserToBlockList$1() {
    }

    public static Object handleResult(ChatUIKitContactListViewModel viewModel, int code) {
        viewModel.report("addUserToBlockList", code);
        return Unit.INSTANCE;
    }
}
