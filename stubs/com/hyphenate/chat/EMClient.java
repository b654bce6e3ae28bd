// Stand-in for the IM SDK's com.hyphenate.chat.EMClient: the app's client of the in-memory ImServer.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static EMClient instance;

    final ImServer server = ImServer.get();
    // Callbacks and listeners run here, off the caller's thread, in the order they were raised.
    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-callback");
        thread.setDaemon(true);
        return thread;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private EMOptions options;
    volatile String currentUser;

    interface Task<T> {
        T run() throws HyphenateException;
    }

    EMClient() {
        server.attach(this);
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) instance = new EMClient();
        return instance;
    }

    // Would tell the connection listeners that the client is connected; nothing here registers one.
    public static void b(EMClient client) {
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void login(String userId, String token, EMCallBack callback) {
        run(callback, () -> {
            chatManager.receive(server.login(this, userId, token));
            return null;
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        run(callback, () -> {
            server.logout(this);
            return null;
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    void post(Runnable runnable) {
        callbackThread.execute(runnable);
    }

    String requireUser() throws HyphenateException {
        String user = currentUser;
        if (user == null) throw new HyphenateException(ImServer.USER_NOT_LOGIN, "User is not logged in");
        return user;
    }

    void run(EMCallBack callback, Task<?> task) {
        post(() -> {
            try {
                task.run();
                if (callback != null) callback.onSuccess();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            }
        });
    }

    <T> void call(EMValueCallBack<? super T> callback, Task<T> task) {
        post(() -> {
            T value;
            try {
                value = task.run();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
                return;
            }
            if (callback != null) callback.onSuccess(value);
        });
    }
}
