/*
 * Declares how the kit obtains user profiles: a direct lookup by one user ID, and a refresh for a
 * list of IDs that reports back through an untyped Function1 callback.
 */
package com.hyphenate.easeui.provider;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitProfile;

import java.util.List;

public interface ChatUIKitUserProfileProvider {

    /**
     * 根据用户联系人ID获取用户信息
     */
    ChatUIKitProfile getUser(String userId);

    /**
     * 根据用户ID列表更新获取最新的用户信息
     */
    void fetchUsers(List<String> userIds, Function1 callBack);
}
