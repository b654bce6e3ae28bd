// Stand-in for the chat UI kit's result of ChatUIKitContactListViewModel.removeUserFromBlockList (the kit is not served): hands it to the
// view model's listener.
package com.hyphenate.easeui.viewmodel.contacts;

import kotlin.Unit;

public final class ChatUIKitContactListViewModel$removeUserFromBlockList$1 {
    private ChatUIKitContactListViewModel$removeUserFromBlockList$1() {
    }

    public static Object handleResult(ChatUIKitContactListViewModel viewModel, int code) {
        viewModel.report("removeUserFromBlockList", code);
        return Unit.INSTANCE;
    }
}
