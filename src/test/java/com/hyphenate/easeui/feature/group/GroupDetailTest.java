package com.hyphenate.easeui.feature.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.ui.ChatUIKitContactsListActivity;
import com.garretix.app.ui.fragment.ChatUIKitContactsListExtFragment;
import com.garretix.app.ui.page.AppDriver;
import com.hyphenate.chat.ImServer;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.model.ChatUIKitProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The app's group detail screen's invite cell opens the contacts picker (its name and members, from the start: com.garretix.app.ui.page.GroupDetailTest). */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @Test
    public void inviteCellOpensTheContactsPicker() throws Exception {
        ChatUIKitGroupDetailExtActivity detail = openDetail(signInAsOwnerOfTeam());
        RecyclerView members = detail.getBinding().members;
        AppDriver.tap(members.findViewHolderForAdapterPosition(members.getAdapter().getItemCount() - 1).itemView);

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatUIKitContactsListActivity.class.getName(), next.getComponent().getClassName());
        ChatUIKitContactsListActivity picker = Robolectric.buildActivity(ChatUIKitContactsListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatUIKitContactsListExtFragment);
    }

    /** owner1 signs in to the IM stand-in as the owner of the group "Team", with member2 ("Bob") in it. */
    private String signInAsOwnerOfTeam() throws Exception {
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
        return groupId;
    }

    private static ChatUIKitGroupDetailExtActivity openDetail(String groupId) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ChatUIKitGroupDetailExtActivity detail = Robolectric.buildActivity(ChatUIKitGroupDetailExtActivity.class,
                ChatUIKitGroupDetailExtActivity.Companion.createIntent(context, groupId)).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return detail;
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
}
