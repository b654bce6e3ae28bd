// Stand-in for the chat UI kit's ChatUIKitAtMessageHelper (the kit is not served): finds the names mentioned with "@"
// in a text.
package com.hyphenate.easeui.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitAtMessageHelper {
    private static final Lazy<ChatUIKitAtMessageHelper> INSTANCE = LazyKt.lazy(() -> (ChatUIKitAtMessageHelper) a());
    private static final Pattern MENTION = Pattern.compile("@(\\S+)");

    public static Object a() {
        return new ChatUIKitAtMessageHelper();
    }

    public static ChatUIKitAtMessageHelper get() {
        return INSTANCE.getValue();
    }

    public List<String> getMentionedNames(CharSequence text) {
        List<String> names = new ArrayList<>();
        Matcher matcher = MENTION.matcher(text == null ? "" : text);
        while (matcher.find()) names.add(matcher.group(1));
        return names;
    }
}
