// Stand-in for the chat UI kit's ChatUIKitGroupListener (the kit is not served): a group listener that overrides only
// the events it needs.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.EMGroupChangeListener;

public abstract class ChatUIKitGroupListener implements EMGroupChangeListener {
}
