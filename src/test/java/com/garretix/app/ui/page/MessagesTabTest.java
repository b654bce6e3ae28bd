package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.ai.coze.CozeChatManager;
import com.garretix.app.config.AppConfig;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.model.ChatUIKitConversation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.UserSession;

/** The Messages tab: a guest's rows (the AI robots and the joined seed group) with their names; a user who signs in gets the robots, each greeting once. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    @Rule
    public final TestRule app = AppDriver.app();

    static final String STRATEGY_BOT = "04c1a9a5003f4a72bf0f7db0284531ab";
    static final List<String> BOTS = Arrays.asList(STRATEGY_BOT, "59418c2a8d8e4969af0ef3108c668352", "54aa7ac9193b435cbe0aa35398f7cf54");

    @Test
    public void tabListsRobotsAndTheJoinedSeedGroup() {
        MainActivity main = AppDriver.startMain();
        String seed = AppConfig.getInstance().getSeedGroupName();
        String seedId = AppDriver.group(seed).getGroupId();
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("conversations listed", () -> {
            AppDriver.tap(main.binding.tvTab1);
            return ids(tab).contains(STRATEGY_BOT) && ids(tab).contains(seedId);
        });
        RecyclerView list = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        String[][] rows = {{STRATEGY_BOT, "攻略君"}, {seedId, seed}};
        for (String[] row : rows) {
            // The user scrolls the list to the row, as a swipe does.
            list.scrollToPosition(ids(tab).indexOf(row[0]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotNull(row[1], AppDriver.shownText(list, row[1]));
        }
    }

    @Test
    public void robotsKeepOneConversationEachAcrossARestart() {
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000031");
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.await("robots greeted", () -> {
            AppDriver.tap(main.binding.tvTab1);
            return ids(tab).containsAll(BOTS);
        });
        RecyclerView list = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        for (String bot : BOTS) {
            list.scrollToPosition(ids(tab).indexOf(bot));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotNull(bot, AppDriver.shownText(list, CozeChatManager.findRobot(bot).getName()));
        }
        MessageFragmentEaseMob again = AppDriver.fragment(AppDriver.startMain(), MessageFragmentEaseMob.class);
        AppDriver.await("robots listed after the restart", () -> again.conversationListFragment != null && ids(again).containsAll(BOTS));
        shadowOf(Looper.getMainLooper()).idle();
        for (String bot : BOTS) {
            assertEquals(1, EMClient.getInstance().chatManager().getConversation(bot).getAllMsgCount());
            assertTrue(UserSession.prefs.getString("ConversationListCache", "").contains(bot));
        }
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
}
