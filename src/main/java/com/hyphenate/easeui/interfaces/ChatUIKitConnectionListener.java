/*
 * Gives each connection callback an empty body, so a subclass can override only the events it
 * cares about and inherit no-ops for the rest.
 */
package com.hyphenate.easeui.interfaces;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMLoginExtensionInfo;

public class ChatUIKitConnectionListener implements EMConnectionListener {

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(int error) {

    }

    @Override
    public void onLogout(int errorCode, EMLoginExtensionInfo info) {

    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onTokenWillExpire() {

    }
}
