// Stand-in for the chat UI kit's ChatUIKitMessageMultiSelectHelper (the kit is not served): the messages picked for
// forwarding, each with the time it was first picked, oldest first.
package com.hyphenate.easeui.feature.chat.forward.helper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatUIKitMessageMultiSelectHelper {
    private final Map<String, Long> picked = new LinkedHashMap<>();

    public static final class InnerData {
        private InnerData() {
        }

        // A message picked again keeps its first time.
        public static Long b(Long first, Long second) {
            return Math.min(first, second);
        }
    }

    public void pick(String messageId, long time) {
        picked.merge(messageId, time, (a, b) -> (Long) new MultiSelectLongMerger().invoke(a, b));
    }

    public void drop(String messageId) {
        picked.remove(messageId);
    }

    public List<String> getPicked() {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(picked.entrySet());
        entries.sort(Map.Entry.comparingByValue());
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Long> entry : entries) ids.add(entry.getKey());
        return ids;
    }
}
