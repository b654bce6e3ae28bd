// Stand-in for the chat UI kit's ChatUIKitClient (the kit is not served): the kit's entry point over the IM stand-in
// (EMClient). The members are static and INSTANCE is kept, so Kotlin callers (ChatUIKitClient.x()) and Java callers of the
// compiled object (ChatUIKitClient.INSTANCE.x()) both resolve.
package com.hyphenate.easeui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.common.ChatUIKitCache;
import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.provider.ChatUIKitCustomActivityRoute;
import com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatUIKitClient {
    public static final ChatUIKitClient INSTANCE = new ChatUIKitClient();
    public static final ChatUIKitCache cache = new ChatUIKitCache();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ChatUIKitConfig config = new ChatUIKitConfig();
    private static ChatUIKitUserProfileProvider userProfileProvider;

    private ChatUIKitClient() {
    }

    // The client's parts as the kit builds them: its implementation, cache, configuration and main-thread handler.
    public static Object g() {
        return new ChatUIKitClientImpl();
    }

    public static Object b() {
        return new ChatUIKitCache();
    }

    public static Object f() {
        return new ChatUIKitConfig();
    }

    public static Object a() {
        return new Handler(Looper.getMainLooper());
    }

    public static void init(Context context, EMOptions options, ChatUIKitConfig config) {
        if (config != null) ChatUIKitClient.config = config;
        EMClient.getInstance().init(context, options);
    }

    public static ChatUIKitConfig getConfig() {
        return config;
    }

    // Logs in to the IM stand-in with the user's id and token; the callbacks run on the IM callback thread. The user's
    // own profile takes the nickname that the app's ChatBridgeHelper callback gives.
    public static void login(ChatUIKitProfile user, String token, Function0<Unit> onSuccess,
                             Function2<? super Integer, ? super String, Unit> onError) {
        EMClient.getInstance().login(user.getId(), token, new EMCallBack() {
            @Override
            public void onSuccess() {
                ChatBridgeHelper.OnChatCallback callback = ChatBridgeHelper.getInstance().getOnChatCallback();
                String nickName = callback == null ? null : callback.getNickName();
                cache.putUser(TextUtils.isEmpty(nickName) ? user : new ChatUIKitProfile(user.getId(), nickName, user.getAvatar(), user.getRemark()));
                if (onSuccess != null) onSuccess.invoke();
            }

            @Override
            public void onError(int code, String error) {
                if (onError != null) onError.invoke(code, error);
            }
        });
    }

    public static void logout(boolean unbindDeviceToken, Function0<Unit> onSuccess,
                              Function2<? super Integer, ? super String, Unit> onError) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (onSuccess != null) onSuccess.invoke();
            }

            @Override
            public void onError(int code, String error) {
                if (onError != null) onError.invoke(code, error);
            }
        });
    }

    public static boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedIn();
    }

    // Null when nobody is logged in.
    public static ChatUIKitProfile getCurrentUser() {
        String userId = EMClient.getInstance().getCurrentUser();
        return userId == null ? null : getUserProfile(userId);
    }

    public static void setUserProfileProvider(ChatUIKitUserProfileProvider provider) {
        userProfileProvider = provider;
    }

    // The cached profile, else the app's provider's, else a profile that only has the id.
    public static ChatUIKitProfile getUserProfile(String userId) {
        ChatUIKitProfile profile = cache.getUser(userId);
        if (profile == null && userProfileProvider != null) {
            profile = userProfileProvider.getUser(userId);
            if (profile != null) cache.putUser(profile);
        }
        return profile != null ? profile : new ChatUIKitProfile(userId, null, null, null);
    }

    public static void updateUsersInfo(List<ChatUIKitProfile> users) {
        for (ChatUIKitProfile user : users) {
            cache.putUser(user);
        }
    }

    // Fetches those of userIds that the cache does not name yet, then runs onDone; does nothing when it names them all.
    public static void fetchMissingUsers(Collection<String> userIds, Runnable onDone) {
        Set<String> missing = new LinkedHashSet<>();
        for (String userId : userIds) {
            if (cache.getUser(userId) == null) missing.add(userId);
        }
        if (!missing.isEmpty()) fetchUsersInfo(new ArrayList<>(missing), onDone);
    }

    // Fetches nicknames and avatars into the cache, through the app's user-profile provider where it has one, else from
    // the IM stand-in, then runs onDone on the main thread.
    public static void fetchUsersInfo(List<String> userIds, Runnable onDone) {
        if (userIds.isEmpty() || !isLoggedIn()) {
            MAIN.post(onDone);
            return;
        }
        if (userProfileProvider != null) {
            userProfileProvider.fetchUsers(userIds, profiles -> MAIN.post(onDone));
            return;
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds.toArray(new String[0]),
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> infos) {
                        for (EMUserInfo info : infos.values()) {
                            ChatUIKitProfile old = cache.getUser(info.getUserId());
                            cache.putUser(new ChatUIKitProfile(info.getUserId(), info.getNickname(), info.getAvatarUrl(),
                                    old == null ? null : old.getRemark()));
                        }
                        MAIN.post(onDone);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        MAIN.post(onDone);
                    }
                });
    }

    public static void addGroupChangeListener(EMGroupChangeListener listener) {
        EMClient.getInstance().groupManager().addGroupChangeListener(listener);
    }

    public static void removeGroupChangeListener(EMGroupChangeListener listener) {
        EMClient.getInstance().groupManager().removeGroupChangeListener(listener);
    }

    public static void addContactListener(EMContactListener listener) {
        EMClient.getInstance().contactManager().setContactListener(listener);
    }

    public static void removeContactListener(EMContactListener listener) {
        EMClient.getInstance().contactManager().removeContactListener(listener);
    }

    // The app sets no route of its own: the kit's screens open as they are.
    public static ChatUIKitCustomActivityRoute getCustomActivityRoute() {
        return null;
    }
}
