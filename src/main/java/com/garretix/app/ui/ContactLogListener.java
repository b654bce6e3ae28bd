/*
 * Logs contact additions and deletions at info level under the tag ChatUIKitContactsListActivity
 * and does nothing else. A null username prints as "null".
 */
package com.garretix.app.ui;

import android.util.Log;

import com.hyphenate.easeui.interfaces.ChatUIKitContactListener;

public final class ContactLogListener extends ChatUIKitContactListener {
    @Override
    public final void onContactAdded(String username) {
        Log.i("ChatUIKitContactsListActivity", "onContactAdded username = " + username);
    }

    @Override
    public final void onContactDeleted(String username) {
        Log.i("ChatUIKitContactsListActivity", "onContactDeleted username = " + username);
    }
}
