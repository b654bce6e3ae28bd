// Stand-in for the chat UI kit's ChatUIKitThreadAttachmentController (the kit is not served): adds a contact card to a
// thread, the contact picked in a sheet.
package com.hyphenate.easeui.feature.thread.controllers;

import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;

public class ChatUIKitThreadAttachmentController {
    private final ChatUIKitThreadViewModel.Thread thread;

    public ChatUIKitThreadAttachmentController(ChatUIKitThreadViewModel.Thread thread) {
        this.thread = thread;
    }

    void addCard(ChatUIKitUser user) {
        thread.messages.add("[名片] " + user.getRemarkOrName());
    }
}
