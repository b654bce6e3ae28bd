/*
 * Acts as a single callback class for six contact operations on the view model, with an integer
 * chosen at construction selecting the operation. When invoked, it forwards the view model and the
 * callback's argument to that operation's result handler and returns the handler's value.
 */
package com.hyphenate.easeui.viewmodel.contacts;

import kotlin.jvm.functions.Function1;

public final class ContactListActionLambda implements Function1 {
    public final int action;
    public final ChatUIKitContactListViewModel viewModel;

    public ContactListActionLambda(ChatUIKitContactListViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0 to 4 are accept invitation, add contact, block, decline invitation and delete
        // contact. The default branch covers action 5 (unblock) and any other number.
        switch (this.action) {
            case 0:
                int acceptCode = ((Integer) obj).intValue();
                return ChatUIKitContactListViewModel$acceptInvitation$1.handleResult(this.viewModel, acceptCode);
            case 1:
                // Only adding a contact expects a String; every other branch unboxes an Integer.
                // Passing the wrong type throws ClassCastException, and a null Integer throws
                // NullPointerException on unboxing.
                String str = (String) obj;
                return ChatUIKitContactListViewModel$addContact$1.handleResult(this.viewModel, str);
            case 2:
                // For example, with action 2 and an argument of Integer 0, the code unboxes to 0
                // and returns the block handler's result for this view model and 0.
                int blockCode = ((Integer) obj).intValue();
                return ChatUIKitContactListViewModel$addUserToBlockList$1.handleResult(this.viewModel, blockCode);
            case 3:
                int declineCode = ((Integer) obj).intValue();
                return ChatUIKitContactListViewModel$declineInvitation$1.handleResult(this.viewModel, declineCode);
            case 4:
                int deleteCode = ((Integer) obj).intValue();
                return ChatUIKitContactListViewModel$deleteContact$1.handleResult(this.viewModel, deleteCode);
            default:
                int unblockCode = ((Integer) obj).intValue();
                return ChatUIKitContactListViewModel$removeUserFromBlockList$1.handleResult(this.viewModel, unblockCode);
        }
    }
}
