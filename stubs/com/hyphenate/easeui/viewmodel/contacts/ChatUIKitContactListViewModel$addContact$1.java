// Stand-in for the chat UI kit's result of ChatUIKitContactListViewModel.addContact (the kit is not served): hands it to the
// view model's listener.
package com.hyphenate.easeui.viewmodel.contacts;

import kotlin.Unit;

public final class ChatUIKitContactListViewModel$addContact$1 {
    private ChatUIKitContactListViewModel$addContact$1() {
    }

    public static Object handleResult(ChatUIKitContactListViewModel viewModel, String userId) {
        viewModel.report("addContact", userId);
        return Unit.INSTANCE;
    }
}
