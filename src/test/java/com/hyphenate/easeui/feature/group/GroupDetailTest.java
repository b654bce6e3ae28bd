package com.hyphenate.easeui.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.hyphenate.chat.ImServer;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The app's group detail screen opens for a group of the IM stand-in and shows its name and members. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @Test
    public void detailShowsGroupNameAndMembers() throws Exception {
        ImServer.get().registerUser("owner1", "t1");
        ImServer.get().registerUser("member2", "t2");
        ImServer.get().setUserInfo("member2", "Bob", null);
        String groupId = ImServer.get().createGroup("Team", "owner1", false);
        ImServer.get().addGroupMember(groupId, "member2");
        logout();
        CountDownLatch loggedIn = new CountDownLatch(1);
        ChatUIKitClient.login(new ChatUIKitProfile("owner1", null, null, null), "t1",
                () -> { loggedIn.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
        assertTrue(loggedIn.await(5, TimeUnit.SECONDS));

        Context context = ApplicationProvider.getApplicationContext();
        ChatUIKitGroupDetailExtActivity detail = Robolectric.buildActivity(ChatUIKitGroupDetailExtActivity.class,
                ChatUIKitGroupDetailExtActivity.Companion.createIntent(context, groupId)).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Team"));
        RecyclerView members = detail.getBinding().members;
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        members.layout(0, 0, 1080, members.getMeasuredHeight());
        assertEquals(3, members.getAdapter().getItemCount());
        assertTrue(texts(members).contains("Bob"));
    }

    /** The IM client is one per JVM: the other tests expect nobody signed in. */
    @After
    public void logout() throws Exception {
        if (ChatUIKitClient.isLoggedIn()) {
            CountDownLatch loggedOut = new CountDownLatch(1);
            ChatUIKitClient.logout(false, () -> { loggedOut.countDown(); return Unit.INSTANCE; }, (code, error) -> Unit.INSTANCE);
            assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
