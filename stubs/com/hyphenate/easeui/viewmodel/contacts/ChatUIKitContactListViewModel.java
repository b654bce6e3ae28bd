// Stand-in for the chat UI kit's ChatUIKitContactListViewModel (the kit is not served): contact requests, contacts and
// the block list. The IM stand-in keeps no contacts, so they are kept on this device; each action's result goes to the
// listener (0 for success, or the user id asked for).
package com.hyphenate.easeui.viewmodel.contacts;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ChatUIKitContactListViewModel extends ViewModel {
    public interface OnResultListener {
        void onResult(String action, Object result);
    }

    // Requests received (user id to reason), contacts, blocked users, requests sent.
    static final Map<String, String> INVITATIONS = new LinkedHashMap<>();
    static final Set<String> CONTACTS = new LinkedHashSet<>();
    static final Set<String> BLOCKED = new LinkedHashSet<>();
    static final Set<String> SENT = new LinkedHashSet<>();

    private OnResultListener listener;

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    void report(String action, Object result) {
        if (listener != null) listener.onResult(action, result);
    }

    public static synchronized Map<String, String> getInvitations() {
        return new LinkedHashMap<>(INVITATIONS);
    }

    public void acceptInvitation(String userId) {
        synchronized (ChatUIKitContactListViewModel.class) {
            INVITATIONS.remove(userId);
            CONTACTS.add(userId);
        }
        new ContactListActionLambda(this, 0).invoke(0);
    }

    public void addContact(String userId) {
        synchronized (ChatUIKitContactListViewModel.class) {
            SENT.add(userId);
        }
        new ContactListActionLambda(this, 1).invoke(userId);
    }

    public void addUserToBlockList(String userId) {
        synchronized (ChatUIKitContactListViewModel.class) {
            BLOCKED.add(userId);
        }
        new ContactListActionLambda(this, 2).invoke(0);
    }

    public void removeUserFromBlockList(String userId) {
        boolean had;
        synchronized (ChatUIKitContactListViewModel.class) {
            had = BLOCKED.remove(userId);
        }
        new ContactListActionLambda(this, 5).invoke(had ? 0 : 1);
    }
}
