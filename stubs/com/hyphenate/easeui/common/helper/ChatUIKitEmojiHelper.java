// Stand-in for the chat UI kit's ChatUIKitEmojiHelper (the kit is not served): turns the kit's emoji codes ("[smile]")
// into emoji.
package com.hyphenate.easeui.common.helper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitEmojiHelper {
    private static final Lazy<ChatUIKitEmojiHelper> INSTANCE = LazyKt.lazy(() -> (ChatUIKitEmojiHelper) a());

    private final Map<String, String> codes = new LinkedHashMap<>();

    private ChatUIKitEmojiHelper() {
        codes.put("[smile]", "😀");
        codes.put("[laugh]", "😂");
        codes.put("[love]", "😍");
        codes.put("[cry]", "😭");
        codes.put("[angry]", "😡");
        codes.put("[like]", "👍");
    }

    public static Object a() {
        return new ChatUIKitEmojiHelper();
    }

    public static ChatUIKitEmojiHelper get() {
        return INSTANCE.getValue();
    }

    public String replaceCodes(String text) {
        if (text == null) return null;
        for (Map.Entry<String, String> code : codes.entrySet()) text = text.replace(code.getKey(), code.getValue());
        return text;
    }
}
