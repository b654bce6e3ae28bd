// Stand-in for the chat UI kit's ChatUIKitAtMessageHelper (the kit is not served): the app's provider creates it;
// nothing calls it.
package com.hyphenate.easeui.common.helper;

public class ChatUIKitAtMessageHelper {
    public static Object a() {
        return new ChatUIKitAtMessageHelper();
    }
}
