// Stand-in for the chat UI kit's ChatUIKitDuration (the kit is not served): a labelled length of time.
package com.hyphenate.easeui.model;

public class ChatUIKitDuration {
    private final String label;
    private final long millis;

    public ChatUIKitDuration(String label, long millis) {
        this.label = label;
        this.millis = millis;
    }

    public String getLabel() {
        return label;
    }

    public long getMillis() {
        return millis;
    }
}
