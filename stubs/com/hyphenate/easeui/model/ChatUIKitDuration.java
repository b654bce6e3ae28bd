// Stand-in for the chat UI kit's ChatUIKitDuration (the kit is not served): a length of time by its label.
package com.hyphenate.easeui.model;

public class ChatUIKitDuration {
    private final String label;

    public ChatUIKitDuration(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
