package app.common;

import app.chat.UserInfoCollector;

import com.garretix.app.ai.AIRobot;
import com.garretix.app.ai.coze.CozeChatManager;
import com.garretix.app.db.AppDatabase;
import com.garretix.app.db.entity.HxUserInfo;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Small callbacks chosen by kind: 14 is the chat kit's user profile provider (AppContext), which
 * names the AI robots and answers for other users from the local user table, and fetches missing
 * users from the IM server into it; 21 is the helper that the image preview page hands to its SwipeController.
 */
public final class Factory implements ChatUIKitUserProfileProvider {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public ChatUIKitProfile getUser(String userId) {
        AIRobot robot = CozeChatManager.findRobot(userId);
        if (robot != null) {
            return new ChatUIKitProfile(userId, robot.getName(), null, null);
        }
        HxUserInfo info = AppDatabase.getInstance().hxUserInfoDao().queryByUserId(userId);
        return info == null ? null : new ChatUIKitProfile(info.userId, info.nickname, info.avatarUrl, null);
    }

    @Override
    public void fetchUsers(List<String> userIds, Function1 callBack) {
        // The robots are named by getUser, not by the IM server.
        ArrayList<String> users = new ArrayList<>();
        for (String userId : userIds) {
            if (CozeChatManager.findRobot(userId) == null) {
                users.add(userId);
            }
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(users.toArray(new String[0]), new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                ArrayList<HxUserInfo> userinfoList = new ArrayList<>();
                ArrayList<ChatUIKitProfile> profiles = new ArrayList<>();
                value.forEach(new UserInfoCollector(userinfoList, profiles, 0));
                AppDatabase.getInstance().hxUserInfoDao().insertList(userinfoList);
                ChatUIKitClient.updateUsersInfo(profiles);
                callBack.invoke(profiles);
            }

            @Override
            public void onError(int error, String errorMsg) {
                com.bumptech.glide.d_2.s(5, "UserProfileProvider", "fetchUsers failed: " + error + ", message=" + errorMsg);
            }
        });
    }
}
