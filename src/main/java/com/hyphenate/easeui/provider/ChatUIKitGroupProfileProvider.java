/*
 * Declares how the kit obtains group profiles: a direct lookup by one group ID, and a refresh for
 * a list of IDs that reports back through an untyped Function1 callback.
 */
package com.hyphenate.easeui.provider;

import kotlin.jvm.functions.Function1;

import com.hyphenate.easeui.model.ChatUIKitGroupProfile;

import java.util.List;

public interface ChatUIKitGroupProfileProvider {

    /**
     * 根据群ID获取群信息
     */
    ChatUIKitGroupProfile getGroup(String groupID);

    /**
     * 根据群ID列表更新群信息
     */
    void fetchGroups(List<String> groupId, Function1 callBack);
}
