// Stand-in for the chat UI kit's contact pick of ChatUIKitAttachmentController.selectContact (the kit is not served):
// the picked contact's card is sent.
package com.hyphenate.easeui.feature.chat.controllers;

import com.hyphenate.easeui.common.dialog.ChatUIKitContactBottomSheetFragment;
import com.hyphenate.easeui.model.ChatUIKitUser;

import kotlin.Unit;

public final class ChatUIKitAttachmentController$selectContact$1 {
    private ChatUIKitAttachmentController$selectContact$1() {
    }

    public static Object a(ChatUIKitUser user, ChatUIKitAttachmentController controller, ChatUIKitContactBottomSheetFragment sheet) {
        controller.sendCard(user);
        return Unit.INSTANCE;
    }
}
