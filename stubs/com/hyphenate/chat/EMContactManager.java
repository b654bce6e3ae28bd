// Stand-in for the IM SDK's com.hyphenate.chat.EMContactManager; the stand-in has no contact events to raise.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager() {
    }

    public void setContactListener(EMContactListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }
}
