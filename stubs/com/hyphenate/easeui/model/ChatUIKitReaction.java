// Stand-in for the chat UI kit's ChatUIKitReaction (the kit is not served): an emoji reaction and its count.
package com.hyphenate.easeui.model;

public class ChatUIKitReaction {
    private final String reaction;
    private final int count;

    public ChatUIKitReaction(String reaction, int count) {
        this.reaction = reaction;
        this.count = count;
    }

    public String getReaction() {
        return reaction;
    }

    public int getCount() {
        return count;
    }
}
