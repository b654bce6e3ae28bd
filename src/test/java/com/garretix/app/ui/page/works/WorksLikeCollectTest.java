package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.AppContext;
import com.garretix.app.R;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.data.bean.WorksOperationParams;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.databinding.ItemMyCollectBinding;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.album.ui.ImageListShowActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.lib_common.base.MessageDialogFragment;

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

/**
 * W5/W6: like and collect from the feed reach the backend; an unlike on the detail page reaches the paused feed too.
 * U5/W13: my collections cancel a collect at the backend and open the picture tapped in the image viewer.
 */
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
    public void logout() throws Exception {
        AppDriver.imLogout();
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

    @Test
    public void cancelledCollectLeavesMyCollectionsAndTheBackend() {
        String workId = WorksBackend.publishPictures(WorksBackend.login("13911110031"), "Map notes", 2);
        MyCollectListFragment collects = openMyCollections("13911110032", workId);
        AppDriver.tap(AppDriver.row(collects.getRecyclerView(), 0).findViewById(R.id.tv_cancel_collect));
        AppDriver.tap(((MessageDialogFragment) collects.getChildFragmentManager()
                .findFragmentByTag("MessageDialogFragment")).confirmButton);

        AppDriver.await("the row to leave", () -> collects.adapter.getData().isEmpty());
        WorksListInfo.WorksInfo saved = WorksBackend.detail(workId, UserSession.instance.getUserId());
        assertFalse(saved.isCollected());
        assertEquals(0, saved.getCollectsCount());
    }

    @Test
    public void tappedPictureOpensTheViewerCountingFromIt() {
        String workId = WorksBackend.publishPictures(WorksBackend.login("13911110033"), "Level maps", 2);
        MyCollectListFragment collects = openMyCollections("13911110034", workId);
        ViewGroup pictures = ItemMyCollectBinding.bind(AppDriver.row(collects.getRecyclerView(), 0)).lPictures;
        AppDriver.tap(pictures.getChildAt(1).findViewById(R.id.picture_view));

        ImageListShowActivity viewer = AppDriver.open(collects.mContext);
        assertEquals("2/2", viewer.binding.tvCounts.getText().toString());
    }

    /** Signs in, collects the work at the backend and opens my collections from the Mine tab. */
    private static MyCollectListFragment openMyCollections(String phone, String workId) {
        UserInfo me = AppDriver.signIn(phone, "Collector");
        WorksOperationParams collect = new WorksOperationParams();
        collect.setUserId(me.getUserId());
        collect.setWorkId(workId);
        collect.setOperate(1);
        assertTrue(AppContext.sharedApiService.doCollect(collect).blockingFirst().isSuccess());
        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).llMyCollect);
        MyCollectListFragment collects = AppDriver.fragment(AppDriver.<SimpleBackActivity>open(main), MyCollectListFragment.class);
        AppDriver.await("my collections", () -> collects.adapter.getData().size() == 1);
        return collects;
    }
}
