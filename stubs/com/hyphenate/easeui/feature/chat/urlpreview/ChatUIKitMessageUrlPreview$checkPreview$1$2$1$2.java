// Stand-in for the chat UI kit's step of ChatUIKitMessageUrlPreview.checkPreview (the kit is not served): a text
// without a link hides the card.
package com.hyphenate.easeui.feature.chat.urlpreview;

public final class ChatUIKitMessageUrlPreview$checkPreview$1$2$1$2 {
    private ChatUIKitMessageUrlPreview$checkPreview$1$2$1$2() {
    }

    public static void a(ChatUIKitMessageUrlPreview preview) {
        preview.setVisibility(ChatUIKitMessageUrlPreview.GONE);
    }
}
