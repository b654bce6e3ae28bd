// Stand-in for the chat UI kit's step of ChatUIKitMessageMultipleSelectController.showMultipleSelectStyle (the kit is
// not served): the given messages start out picked.
package com.hyphenate.easeui.feature.chat.controllers;

import com.hyphenate.chat.EMMessage;

import java.util.List;

import kotlin.Unit;

public final class ChatUIKitMessageMultipleSelectController$showMultipleSelectStyle$1$2 {
    private ChatUIKitMessageMultipleSelectController$showMultipleSelectStyle$1$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object b(ChatUIKitMessageMultipleSelectController controller, List messages) {
        controller.select((List<EMMessage>) messages);
        return Unit.INSTANCE;
    }
}
