package com.garretix.app.ui.page;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.config.AppConfig;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.model.ChatUIKitConversation;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The Messages tab of a guest who agreed at start: the AI robots' conversations and the seed group, joined. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    static final String STRATEGY_BOT = "04c1a9a5003f4a72bf0f7db0284531ab";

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
    public void tabListsRobotsAndTheJoinedSeedGroup() {
        MainActivity main = AppDriver.startMain();
        String seed = AppConfig.getInstance().getSeedGroupName();
        AppDriver.await("seed group joined", () -> seedGroup(seed) != null);
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("conversations listed", () -> {
            tab.refresh();
            return ids(tab).size() == 4;
        });
        assertTrue(ids(tab).contains(STRATEGY_BOT));
        assertTrue(ids(tab).contains(seedGroup(seed).getGroupId()));
    }

    /** The ids of the conversations the tab's list shows. */
    @SuppressWarnings("unchecked")
    public static List<String> ids(MessageFragmentEaseMob tab) {
        List<String> ids = new ArrayList<>();
        if (tab.conversationListFragment != null) {
            RecyclerView recycler = (RecyclerView) tab.conversationListFragment.getChildAt(0);
            for (ChatUIKitConversation c : ((ChatUIKitBaseRecyclerViewAdapter<ChatUIKitConversation>) recycler.getAdapter()).getData()) {
                ids.add(c.getConversationId());
            }
        }
        return ids;
    }

    private static EMGroup seedGroup(String name) {
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            if (name.equals(group.getGroupName())) {
                return group;
            }
        }
        return null;
    }
}
