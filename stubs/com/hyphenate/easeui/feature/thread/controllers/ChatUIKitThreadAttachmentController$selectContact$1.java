// Stand-in for the chat UI kit's contact pick of ChatUIKitThreadAttachmentController.selectContact (the kit is not
// served): the picked contact's card joins the thread.
package com.hyphenate.easeui.feature.thread.controllers;

import com.hyphenate.easeui.common.dialog.ChatUIKitContactBottomSheetFragment;
import com.hyphenate.easeui.model.ChatUIKitUser;

import kotlin.Unit;

public final class ChatUIKitThreadAttachmentController$selectContact$1 {
    private ChatUIKitThreadAttachmentController$selectContact$1() {
    }

    public static Object a(ChatUIKitUser user, ChatUIKitThreadAttachmentController controller, ChatUIKitContactBottomSheetFragment sheet) {
        controller.addCard(user);
        return Unit.INSTANCE;
    }
}
