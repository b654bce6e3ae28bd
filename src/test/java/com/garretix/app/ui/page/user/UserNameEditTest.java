package com.garretix.app.ui.page.user;

import com.garretix.app.ui.page.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garretix.app.AppContext;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;
import session.UserSession;

/** U3: the nickname edited on route 3001 reaches the backend and the session. */
@RunWith(RobolectricTestRunner.class)
public class UserNameEditTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void savedNicknameReachesBackendAndSession() {
        UserInfo user = LoginTest.signIn("13800003333");
        UserNameEditFragment edit = LoginTest.open(PageRoute.USER_NAME_EDIT, null);
        assertEquals(user.getNickName(), edit.binding.etName.getText().toString());
        edit.binding.etName.setText("Neo");
        AppDriver.tap(((SimpleBackActivity) edit.mContext).rightTextView);

        AppDriver.await("page closes", edit.mContext::isFinishing);
        assertEquals("Neo", UserSession.instance.getUserInfo().getNickName());
        assertEquals("Neo", AppContext.sharedApiService.getUserInfo(Collections.singletonMap("userId", user.getUserId()))
                .blockingFirst().getData().getNickName());
    }

    @Test
    public void reservedNicknameIsRefusedBeforeAnyRequest() {
        UserInfo user = LoginTest.signIn("13800004444");
        UserNameEditFragment edit = LoginTest.open(PageRoute.USER_NAME_EDIT, null);
        edit.binding.etName.setText("administrator1");
        assertEquals("无法使用该昵称", LoginTest.toastAfter(((SimpleBackActivity) edit.mContext).rightTextView::performClick));
        assertFalse(edit.mContext.isFinishing());
        assertEquals(user.getNickName(), AppContext.sharedApiService
                .getUserInfo(Collections.singletonMap("userId", user.getUserId())).blockingFirst().getData().getNickName());
    }

    @After
    public void signOut() throws Exception {
        LoginTest.signOutAll();
    }
}
