// Stand-in for the chat UI kit's ChatUIKitClientImpl (the kit is not served): the steps behind ChatUIKitClient's login,
// profile update and logout, each finishing with the caller's action.
package com.hyphenate.easeui.common.impl;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatUIKitClientImpl {
    // The kit's client.
    public static Object b() {
        return new ChatUIKitClientImpl();
    }

    // Logged in as userId.
    public static Object c(ChatUIKitClientImpl impl, String userId, Function0 onSuccess) {
        if (onSuccess != null) onSuccess.invoke();
        return Unit.INSTANCE;
    }

    // The user's profile changed.
    public static Object d(ChatUIKitClientImpl impl, ChatUIKitProfile profile, Function0 onSuccess) {
        ChatUIKitClient.updateUsersInfo(Collections.singletonList(profile));
        if (onSuccess != null) onSuccess.invoke();
        return Unit.INSTANCE;
    }

    // Logged out.
    public static Object e(ChatUIKitClientImpl impl, Function0 onSuccess) {
        if (onSuccess != null) onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
