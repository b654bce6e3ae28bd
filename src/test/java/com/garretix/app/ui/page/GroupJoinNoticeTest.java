package com.garretix.app.ui.page;

import com.garretix.app.config.AppConfig;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

/** The seed group that the start joins tells a guest it is visitor mode, and a signed-in user that he joined it. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinNoticeTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void autoJoinedSeedGroupTellsTheGuestItIsVisitorModeAndTheUserItJoined() {
        MainActivity main = AppDriver.startMain();
        String seed = AppDriver.group(AppConfig.getInstance().getSeedGroupName()).getGroupId();
        AppDriver.awaitMessage(seed, m -> text(m).equals("欢迎进入群聊，游客模式仅支持浏览消息"));

        AppDriver.login(main, "13700000022");
        AppDriver.awaitMessage(seed, m -> text(m).equals("温馨提示：您已自动加入群聊"));
        String welcome = "欢迎“" + UserSession.session.getCurrentUser().getNickName() + "”加入群聊";
        AppDriver.awaitMessage(seed, m -> text(m).equals(welcome));
    }

    private static String text(EMMessage message) {
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
