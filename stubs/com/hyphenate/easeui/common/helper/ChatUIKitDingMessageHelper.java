// Stand-in for the chat UI kit's ChatUIKitDingMessageHelper (the kit is not served): who has read a group message that
// asked for read receipts, kept on this device.
package com.hyphenate.easeui.common.helper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitDingMessageHelper {
    private static final Lazy<ChatUIKitDingMessageHelper> INSTANCE = LazyKt.lazy(() -> (ChatUIKitDingMessageHelper) a());

    private final Map<String, Set<String>> readers = new HashMap<>();

    public static Object a() {
        return new ChatUIKitDingMessageHelper();
    }

    public static ChatUIKitDingMessageHelper get() {
        return INSTANCE.getValue();
    }

    public synchronized void markRead(String messageId, String userId) {
        readers.computeIfAbsent(messageId, k -> new LinkedHashSet<>()).add(userId);
    }

    public synchronized int getReadCount(String messageId) {
        return readers.getOrDefault(messageId, new LinkedHashSet<>()).size();
    }
}
