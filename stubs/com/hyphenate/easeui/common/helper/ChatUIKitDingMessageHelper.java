// Stand-in for the chat UI kit's ChatUIKitDingMessageHelper (the kit is not served): the app's provider creates it;
// nothing calls it.
package com.hyphenate.easeui.common.helper;

public class ChatUIKitDingMessageHelper {
    public static Object a() {
        return new ChatUIKitDingMessageHelper();
    }
}
