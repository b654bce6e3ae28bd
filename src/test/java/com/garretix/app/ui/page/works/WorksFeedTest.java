package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** M3: a published video-feed work shows in the feed tab; a guest's like tap goes to the login page instead. */
@RunWith(RobolectricTestRunner.class)
public class WorksFeedTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void publishedWorkShowsInFeedAndGuestLikeOpensLogin() {
        UserInfo author = WorksBackend.login("13911110001");
        String workId = WorksBackend.publishApproved(author, "Boss clip", true, "1", "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PageRoute.LOGIN.getValue(), next.getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertFalse(row.isLiked());
        assertEquals(0, WorksBackend.detail(workId, author.getUserId()).getLikesCount());
    }
}
