package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.inputmethod.EditorInfo;

import com.garretix.app.R;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.GroupListResult;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.works.SearchAllFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The search opened from the Messages tab finds a published work, a user and the groups by one keyword, and a group
 * joins from its result; its keyword history is kept when the page closes, and so is a cleared one.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void keywordFindsWorkUserAndGroup() {
        Backend.publishApproved(Backend.user("13700000005", "Garretix fan"), "Garretix tips", false, "1");

        MainActivity main = AppDriver.login(AppDriver.startMain(), "13700000006");
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        AppDriver.tap(tab.binding.includeHead.tvMenu);
        SearchAllFragment search = AppDriver.openPage(main, SearchAllFragment.class);
        search.binding.etSearch.setText("garretix");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await("results", () -> search.worksResFragment.worksAdapter.getData().size() > 0);

        assertEquals("Garretix tips", ((WorksListInfo.WorksInfo) search.worksResFragment.worksAdapter.getData().get(0)).getTitle());
        assertEquals(1, search.userResFragment.userListAdapter.getData().size());
        assertEquals("Garretix fan", ((UserInfo) search.userResFragment.userListAdapter.getData().get(0)).getNickName());
        assertEquals(AppConfig.getInstance().getSeedGroupName(),
                ((GroupListResult.GroupInfo) search.groupsResFragment.groupListAdapter.getData().get(1)).getGroupName());
        assertTrue(search.searchHistory.contains("garretix"));

        GroupListResult.GroupInfo club = (GroupListResult.GroupInfo) search.groupsResFragment.groupListAdapter.getData().get(0);
        assertEquals("Sky Racers club", club.getGroupName());
        AppDriver.tap(search.binding.tabLayout.getTabAt(2).view);
        AppDriver.frame(search.getActivity());
        AppDriver.tap(AppDriver.row(search.groupsResFragment.getRecyclerView(), 0).findViewById(R.id.tv_add));
        AppDriver.awaitMessage(club.getGroupId(), m -> m.getBody() instanceof EMTextMessageBody
                && "温馨提示：您已成功加入群聊".equals(((EMTextMessageBody) m.getBody()).getMessage()));
        assertTrue(EMClient.getInstance().groupManager().getGroup(club.getGroupId()) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(search.getActivity().isFinishing());
    }

    @Test
    public void clearedHistoryStaysClearedOnTheNextSearch() {
        MainActivity main = AppDriver.startMain();
        ActivityController<SimpleBackActivity> first = openSearch(main);
        SearchAllFragment search = AppDriver.fragment(first.get(), SearchAllFragment.class);
        search.binding.etSearch.setText("dragons");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await("the keyword in the history", () -> search.searchHistory.contains("dragons"));
        close(first);

        ActivityController<SimpleBackActivity> second = openSearch(main);
        SearchAllFragment again = AppDriver.fragment(second.get(), SearchAllFragment.class);
        assertTrue(again.searchHistory.contains("dragons"));
        AppDriver.tap(again.binding.ivDeleteRecord);
        assertFalse(again.binding.llSearchHistory.isShown());
        close(second);

        SearchAllFragment third = AppDriver.fragment(openSearch(main).get(), SearchAllFragment.class);
        assertTrue(third.searchHistory.isEmpty());
    }

    private static ActivityController<SimpleBackActivity> openSearch(MainActivity main) {
        AppDriver.tap(AppDriver.fragment(main, MessageFragmentEaseMob.class).binding.includeHead.tvMenu);
        return Robolectric.buildActivity(SimpleBackActivity.class, AppDriver.nextActivity(main)).setup();
    }

    /** The back key reaches the page's onBackPressed, and the system then destroys the finished page. */
    private static void close(ActivityController<SimpleBackActivity> page) {
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }
}
