package com.garretix.app.ui.page.user;

import com.garretix.app.ui.page.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.garretix.app.AppContext;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageRoute;
import com.garretix.lib_common.base.MessageDialogFragment;
import com.garretix.app.ui.page.AppDriver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** F1/F2: following a user on his profile (route 3003) lists him among the followed (route 3008); unfollowing asks first. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void followedUserIsListedAndConfirmedUnfollowRemovesHim() {
        UserInfo other = LoginTest.register("13800006666");
        UserInfo me = LoginTest.signIn("13800005555");
        Bundle args = new Bundle();
        args.putString("userId", other.getUserId());
        UserDetailFragment profile = LoginTest.open(PageRoute.USER_DETAIL, args);
        AppDriver.tap(profile.binding.tvFollowed);
        AppDriver.await("followed", () -> profile.followed);

        MyFollowedListFragment followed = LoginTest.open(PageRoute.MY_FOLLOWED, null);
        AppDriver.await("followed list", () -> !followed.adapter.getData().isEmpty());
        assertEquals(1, followed.adapter.getData().size());
        assertEquals(other.getUserId(), followed.adapter.getData().get(0).getUserId());
        assertEquals(other.getNickName(), followed.adapter.getData().get(0).getNickName());

        AppDriver.tap(profile.binding.tvFollowed);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(((MessageDialogFragment) profile.getChildFragmentManager().findFragmentByTag("MessageDialogFragment"))
                .confirmButton);
        AppDriver.await("unfollowed", () -> !profile.followed);
        CommonParams mine = new CommonParams();
        mine.setUserId(me.getUserId());
        assertTrue(AppContext.sharedApiService.getFollowedUserList(mine).blockingFirst().getData().getFollowedList().isEmpty());
    }

    @After
    public void signOut() throws Exception {
        LoginTest.signOutAll();
    }
}
