/*
 * Signs the user in and out of the IM service. loginWithAgent registers a device id through
 * registerAgentUser, and loginWithUserId asks getUserSig for a known user. Both replies go to
 * AgentUserResponseHandler, which calls loginIM with the returned id and signature. loginIM and
 * logoutIM drive ChatUIKitClient, whose callbacks update loggedIn. apiService must be assigned
 * before either request method runs.
 */
package app.chat;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.garretix.app.AppContext;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.util2.AnalyticsTracker;
import operation.OperationCallback;
import logging.LogHelper;

public final class ImUserHelper {
    /**
     * Written by ImLoginCallback after each successful login or logout; volatile makes the new
     * value visible to readers on any thread.
     */
    public volatile boolean loggedIn;
    public ApiService apiService;
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Runs an IM sign-in or sign-out task off the main thread, one after another.
     */
    public final void execute(Runnable task) {
        executor.execute(task);
    }

    public final void loginIM(String userId, String userSig, OperationCallback operationCallback) {
        // The signature is logged as "***" instead of its value.
        com.bumptech.glide.d_2.s(3, "IMUserHelper", LogHelper.format("doLoginIM: userId=", userId, ", userSig=", "***"));
        ChatUIKitProfile chatUIKitProfile = new ChatUIKitProfile(userId, null, null, null);
        ChatUIKitClient.INSTANCE.login(chatUIKitProfile, userSig, new ImLoginCallback(this, operationCallback, 1), new ImFailureAction(operationCallback, 1));
    }

    public final void logoutIM(OperationCallback operationCallback) {
        ChatUIKitClient.INSTANCE.logout(true, new ImLoginCallback(this, operationCallback, 0), new ImFailureAction(operationCallback, 0));
    }

    public final void loginWithAgent(OperationCallback operationCallback) {
        String str;
        Context context = AppContext.instance;
        // The id is cached in AnalyticsTracker.uniqueId. ANDROID_ID is read from Settings.Secure
        // and stored back only while the cache is empty, so later calls reuse it.
        if (!TextUtils.isEmpty(AnalyticsTracker.uniqueId)) {
            str = AnalyticsTracker.uniqueId;
        } else {
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
            AnalyticsTracker.uniqueId = str;
        }
        // Settings.Secure.getString may return null or an empty value; in that case no request is
        // sent and the callback gets an error.
        if (TextUtils.isEmpty(str)) {
            operationCallback.onError("getUniqueUUID failed");
            return;
        }
        com.bumptech.glide.d_2.s(3, "IMUserHelper", "loginWithAgent: " + str);
        HashMap hashMap = new HashMap();
        hashMap.put("agentUserId", str);
        RequestModel.request(this.apiService.registerAgentUser(hashMap)).subscribe(new AgentUserResponseHandler(this, operationCallback, 0), new AgentRequestErrorHandler(operationCallback, 0));
    }

    public final void loginWithUserId(String str, OperationCallback operationCallback) {
        com.bumptech.glide.d_2.s(3, "IMUserHelper", "loginWithUserId: " + str);
        HashMap hashMap = new HashMap();
        hashMap.put("userId", str);
        RequestModel.request(this.apiService.getUserSig(hashMap)).subscribe(new AgentUserResponseHandler(this, operationCallback, 1), new AgentRequestErrorHandler(operationCallback, 1));
    }
}
