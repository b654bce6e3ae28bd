package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M3: a published video-feed work shows in the feed tab; a guest's like tap goes to the login page instead. */
@RunWith(RobolectricTestRunner.class)
public class WorksFeedTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void publishedWorkShowsInFeedAndGuestLikeOpensLogin() {
        UserInfo author = Backend.user("13911110001");
        String workId = Backend.publishApproved(author, "Boss clip", true, "1", "2");

        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.tvTab2);
        VideoWorksFragment2 feed = (VideoWorksFragment2) main.fragments.get(1);
        AppDriver.await("the feed to list the work", () -> !VideoWorksFragment2.getVideoListAdapter(feed).getData().isEmpty());
        WorksListInfo.WorksInfo row = VideoWorksFragment2.getVideoListAdapter(feed).getData().get(0);
        assertEquals(workId, row.getId());
        assertEquals("Boss clip", row.getTitle());

        RecyclerView list = feed.getRecyclerView();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertEquals("Boss clip", ((TextView) holder.itemView.findViewById(R.id.tv_content)).getText().toString());
        AppDriver.tap(holder.itemView.findViewById(R.id.tv_like));

        assertEquals(PageRoute.LOGIN, AppDriver.opened(main));
        assertFalse(row.isLiked());
        assertEquals(0, Backend.detail(workId, author.getUserId()).getLikesCount());
    }
}
