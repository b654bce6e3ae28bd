// Stand-in for the IM SDK's com.hyphenate.EMConnectionListener.
package com.hyphenate;

import com.hyphenate.chat.EMLoginExtensionInfo;

public interface EMConnectionListener {

    default void onConnected() {}

    default void onDisconnected(int error) {}

    default void onLogout(int errorCode, EMLoginExtensionInfo info) {}

    default void onTokenExpired() {}

    default void onTokenWillExpire() {}
}
