// Stand-in for the chat UI kit's ChatUIKitMessageMultiSelectHelper (the kit is not served): of two times a message
// was picked for forwarding, the first one.
package com.hyphenate.easeui.feature.chat.forward.helper;

public class ChatUIKitMessageMultiSelectHelper {
    public static final class InnerData {
        private InnerData() {
        }

        // A message picked again keeps its first time.
        public static Long b(Long first, Long second) {
            return Math.min(first, second);
        }
    }
}
