// Stand-in for the chat UI kit's result of ChatUIKitContactListViewModel.acceptInvitation (the kit is not served): hands it to the
// view model's listener.
package com.hyphenate.easeui.viewmodel.contacts;

import kotlin.Unit;

public final class ChatUIKitContactListViewModel$acceptInvitation$1 {
    private ChatUIKitContactListViewModel$acceptInvitation$1() {
    }

    public static Object handleResult(ChatUIKitContactListViewModel viewModel, int code) {
        viewModel.report("acceptInvitation", code);
        return Unit.INSTANCE;
    }
}
