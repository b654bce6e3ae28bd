package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MessagesTabTest;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import session.UserSession;

/** I9/W11: the seed group's chat shows its game's categories as tabs; a tab opens that category's works. */
@RunWith(RobolectricTestRunner.class)
public class GroupWorksTest {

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
        UserSession.instance.logout();
        AppDriver.imLogout();
    }

    @Test
    public void groupTabOpensItsCategoryWorks() {
        UserInfo author = WorksBackend.login("13966660001");
        String workId = WorksBackend.publishPictures(author, "Drift line", "1", "102", "http://127.0.0.1:18080/oss/drift.jpg");
        WorksBackend.publishPictures(author, "Pit guide", "1", "101", "http://127.0.0.1:18080/oss/pit.jpg");

        MainActivity main = AppDriver.login(AppDriver.startMain(), "13966660002");
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        String seed = AppConfig.getInstance().getSeedGroupName();
        String[] groupId = new String[1];
        AppDriver.await("the seed group listed", () -> {
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                if (seed.equals(group.getGroupName())) {
                    groupId[0] = group.getGroupId();
                }
            }
            tab.refresh();
            return MessagesTabTest.ids(tab).contains(groupId[0]);
        });
        RecyclerView conversations = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        int row = MessagesTabTest.ids(tab).indexOf(groupId[0]);
        AppDriver.tap(AppDriver.row(conversations, row));
        UIKitChatActivity chat = AppDriver.open(main);
        AppDriver.await("the game tabs", () -> AppDriver.shownText(chat.getWindow().getDecorView(), "Highlights") != null);
        AppDriver.tap(AppDriver.shownText(chat.getWindow().getDecorView(), "Highlights"));

        GroupWorksFragment works = (GroupWorksFragment) ((SimpleBackActivity) AppDriver.open(chat)).fragmentRef.get();
        assertEquals("Sky Racers", works.binding.includeHead.tvTitle.getText().toString());
        assertEquals(1, works.binding.viewPager.getCurrentItem());
        GroupWorksListFragment list = null;
        for (Fragment f : works.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupWorksListFragment && "102".equals(((GroupWorksListFragment) f).categoryId)) {
                list = (GroupWorksListFragment) f;
            }
        }
        GroupWorksListFragment highlights = list;
        AppDriver.await("the category's works", () -> highlights.adapter.getData().size() == 1);
        assertEquals(workId, highlights.adapter.getData().get(0).getId());
    }
}
