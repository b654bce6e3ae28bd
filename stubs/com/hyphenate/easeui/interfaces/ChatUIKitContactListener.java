// Stand-in for the chat UI kit's ChatUIKitContactListener (the kit is not served): a contact listener that overrides
// only the events it needs.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.EMContactListener;

public abstract class ChatUIKitContactListener implements EMContactListener {
}
