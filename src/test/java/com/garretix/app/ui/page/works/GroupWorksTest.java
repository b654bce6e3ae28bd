package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.config.AppConfig;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.MessagesTabTest;
import com.garretix.app.ui.page.main.MainActivity;
import com.hyphenate.easeui.feature.chat.activities.UIKitChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I9/W11: the seed group's chat shows its game's categories as tabs; a tab opens that category's works. */
@RunWith(RobolectricTestRunner.class)
public class GroupWorksTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void groupTabOpensItsCategoryWorks() {
        UserInfo author = Backend.user("13966660001");
        String workId = Backend.publishPictures(author, "Drift line", "1", "102", "http://127.0.0.1:18080/oss/drift.jpg");
        Backend.publishPictures(author, "Pit guide", "1", "101", "http://127.0.0.1:18080/oss/pit.jpg");

        MainActivity main = AppDriver.login(AppDriver.startMain(), "13966660002");
        MessageFragmentEaseMob tab = AppDriver.fragment(main, MessageFragmentEaseMob.class);
        String groupId = AppDriver.group(AppConfig.getInstance().getSeedGroupName()).getGroupId();
        AppDriver.await("the seed group listed", () -> {
            AppDriver.tap(main.binding.tvTab1);
            return MessagesTabTest.ids(tab).contains(groupId);
        });
        RecyclerView conversations = (RecyclerView) tab.conversationListFragment.getChildAt(0);
        int row = MessagesTabTest.ids(tab).indexOf(groupId);
        AppDriver.tap(AppDriver.row(conversations, row));
        UIKitChatActivity chat = AppDriver.open(main);
        AppDriver.await("the game tabs", () -> AppDriver.shownText(chat.getWindow().getDecorView(), "Highlights") != null);
        AppDriver.tap(AppDriver.shownText(chat.getWindow().getDecorView(), "Highlights"));

        GroupWorksFragment works = AppDriver.openPage(chat, GroupWorksFragment.class);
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
