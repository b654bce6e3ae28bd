package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.AppDriver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import bus.RxEventBus;
import event.WorksEvent;
import session.UserSession;

/** W5/W6: like and collect from the feed reach the backend; an unlike on the detail page reaches the paused feed too. */
@RunWith(RobolectricTestRunner.class)
public class WorksLikeCollectTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @After
    public void logout() {
        UserSession.instance.logout();
    }

    @Test
    public void feedTogglesCountAndDetailUnlikeUpdatesFeed() {
        String workId = WorksBackend.publishApproved(WorksBackend.login("13911110002"), "Speedrun", true, "1", "2");
        UserInfo viewer = WorksBackend.login("13911110003");
        UserSession.instance.saveUserInfo(viewer);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppDriver.tap(main.binding.tvTab2);
        VideoWorksFragment2 feed = (VideoWorksFragment2) main.fragments.get(1);
        AppDriver.await("the feed", () -> !VideoWorksFragment2.getVideoListAdapter(feed).getData().isEmpty());
        WorksListInfo.WorksInfo row = VideoWorksFragment2.getVideoListAdapter(feed).getData().get(0);
        RecyclerView list = feed.getRecyclerView();
        List<WorksEvent> shared = new ArrayList<>();
        RxEventBus.get().observe(main, WorksEvent.class).subscribe(shared::add);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        AppDriver.tap(item.findViewById(R.id.tv_like));
        AppDriver.tap(item.findViewById(R.id.tv_collect));
        assertEquals(1, row.getLikesCount());
        assertEquals(1, row.getCollectsCount());
        AppDriver.await("the like and collect on the backend", () -> {
            WorksListInfo.WorksInfo saved = WorksBackend.detail(workId, viewer.getUserId());
            return saved.getLikesCount() == 1 && saved.isLiked() && saved.getCollectsCount() == 1 && saved.isCollected();
        });

        // the feed ignores its own replies only while it is showing, so they must be in before it pauses
        AppDriver.await("the like and collect replies", () -> shared.size() == 2);
        controller.pause();
        PageNavigator.openWorksDetail(main, row, null, false);
        SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WorksDetailFragment shown = (WorksDetailFragment) page.fragmentRef.get();
        // the page shows the row it was given, then the copy it reloads from the backend
        AppDriver.await("the detail", () -> shown.worksInfo != row && shown.binding.tvLike.isSelected());
        assertEquals("1", shown.binding.tvLike.getText().toString());
        AppDriver.tap(shown.binding.tvLike);
        assertEquals("0", shown.binding.tvLike.getText().toString());
        AppDriver.await("the unlike on the backend", () -> WorksBackend.detail(workId, viewer.getUserId()).getLikesCount() == 0);
        AppDriver.await("the feed to follow the unlike", () -> !row.isLiked());
        assertEquals(0, row.getLikesCount());
        assertTrue(row.isCollected());
        assertFalse(shown.worksInfo.isLiked());
    }
}
