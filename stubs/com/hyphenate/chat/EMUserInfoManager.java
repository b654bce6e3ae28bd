// Stand-in for the IM SDK's com.hyphenate.chat.EMUserInfoManager: user infos kept by ImServer.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.Map;

public class EMUserInfoManager {
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<? super Map<String, EMUserInfo>> callback) {
        client.call(callback, () -> {
            client.requireUser();
            return client.server.userInfos(userIds);
        });
    }

    // Sets the fields that are given (not null) of the logged-in user's info; the value is the user id.
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<? super String> callback) {
        client.call(callback, () -> {
            String user = client.requireUser();
            client.server.updateUserInfo(user, userInfo.getNickname(), userInfo.getAvatarUrl());
            return user;
        });
    }
}
