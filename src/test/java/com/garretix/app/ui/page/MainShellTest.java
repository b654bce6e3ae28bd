package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.databinding.FragmentDiscoveryHomeBinding;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.discovery.GameRankFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.OtherImClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M1 main shell (tabs, publish gate, unread badge), M4 Discovery rows, M5 Mine rows. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** A tab shows its page; publishing asks a guest to log in; a text sent while away shows on the badge. */
    @Test
    public void tabsPublishGateAndUnreadBadge() throws Exception {
        UserInfo sender = Backend.user("13700000021", "Sender");
        UserInfo reader = Backend.user("13700000022", "Reader");
        EMClient other = OtherImClient.login(sender.getHxUserId(), sender.getUserSig());
        EMMessage text = EMMessage.createTextSendMessage("Are you there?", reader.getHxUserId());
        other.chatManager().sendMessage(text);
        AppDriver.await("text sent", () -> text.status() == EMMessage.Status.SUCCESS);
        other.logout(false, null);

        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.tvTab3);
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        AppDriver.tap(main.binding.ivPublish);
        assertEquals(PageRoute.LOGIN, AppDriver.opened(main));

        main = AppDriver.login(main, "13700000022");
        assertEquals(View.VISIBLE, main.binding.tvUnread.getVisibility());
        // Unread: the backend's welcome letter to a new account, and the text.
        assertEquals("2", main.binding.tvUnread.getText().toString());
        AppDriver.tap(main.binding.ivPublish);
        assertEquals(PageRoute.PUBLISH_WORKS, AppDriver.opened(main));
    }

    @Test
    public void discoveryRowsOpenTheirPages() {
        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.tvTab3);
        FragmentDiscoveryHomeBinding b = AppDriver.fragment(main, DiscoveryHomeFragment.class).binding;
        View[] rows = {b.llDiscoveryYxq, b.llDiscoveryPhb, b.llDiscoveryXzys, b.llDiscoveryHl};
        PageRoute[] pages = {PageRoute.DISCOVERY_YXQ, PageRoute.DISCOVERY_PHB, PageRoute.DISCOVERY_XZYS, PageRoute.DISCOVERY_HL};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(rows[i]);
            assertEquals(pages[i], AppDriver.opened(main));
        }
        // The ranking page, whose script reaches the page's JavaScript interface, is fetched over TLS.
        AppDriver.tap(b.llDiscoveryPhb);
        GameRankFragment rank = AppDriver.openPage(main, GameRankFragment.class);
        assertTrue(shadowOf((WebView) rank.getAgentWeb().webHolder.target).getLastLoadedUrl().startsWith("https://"));
    }

    /** A signed-in user's rows open their pages; the works review row is hidden from anyone but the reviewer. */
    @Test
    public void mineRowsOpenTheirPages() {
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000023");
        FragmentMineBinding b = (FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding;
        assertEquals(View.GONE, b.llWorksExamine.getVisibility());
        View[] rows = {b.flUserHead, b.llMyWorks, b.llMyCollect, b.llMyContact, b.tvFollowedLabel, b.tvFansLabel, b.llSetting};
        PageRoute[] pages = {PageRoute.USER_INFO, PageRoute.USER_DETAIL, PageRoute.MY_COLLECT, PageRoute.CONTACT_BOOK,
                PageRoute.MY_FOLLOWED, PageRoute.MY_FANS, PageRoute.SETTING};
        AppDriver.tap(main.binding.tvTab4);
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(rows[i]);
            assertEquals(pages[i], AppDriver.opened(main));
        }
    }

    @Test
    public void reviewerGetsTheWorksReviewRow() {
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13800000000");
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).llWorksExamine);
        assertEquals(PageRoute.WORKS_EXAMINE, AppDriver.opened(main));
    }
}
