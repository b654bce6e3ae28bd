package com.hyphenate.chat;

import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A second client of the IM stand-in, for the other user of a test, who uses another phone. */
public final class OtherImClient {
    private OtherImClient() {
    }

    public static EMClient login(String userId, String token) throws InterruptedException {
        EMClient client = new EMClient();
        CountDownLatch in = new CountDownLatch(1);
        client.login(userId, token, new EMCallBack() {
            @Override
            public void onSuccess() {
                in.countDown();
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        assertTrue(in.await(5, TimeUnit.SECONDS));
        return client;
    }
}
