package com.garretix.app.ui.page;

import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import session.UserSession;

/** The seed group that the start joins tells a guest it is visitor mode, and a signed-in user that he joined it. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinNoticeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @After
    public void logout() throws Exception {
        AppDriver.imLogout();
    }

    @Test
    public void autoJoinedSeedGroupTellsTheGuestItIsVisitorModeAndTheUserItJoined() {
        MainActivity main = AppDriver.startMain();
        AppDriver.awaitMessage(GroupChatTest.seedGroupId(), m -> text(m).equals("欢迎进入群聊，游客模式仅支持浏览消息"));

        AppDriver.login(main, "13700000022");
        String seed = GroupChatTest.seedGroupId();
        AppDriver.awaitMessage(seed, m -> text(m).equals("温馨提示：您已自动加入群聊"));
        String welcome = "欢迎“" + UserSession.session.getCurrentUser().getNickName() + "”加入群聊";
        AppDriver.awaitMessage(seed, m -> text(m).equals(welcome));
    }

    private static String text(EMMessage message) {
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
