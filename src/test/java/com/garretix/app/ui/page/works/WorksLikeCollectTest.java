package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentMineBinding;
import com.garretix.app.databinding.ItemMyCollectBinding;
import com.garretix.app.ui.album.ui.ImageListShowActivity;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.MineFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.lib_common.base.MessageDialogFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bus.RxEventBus;
import event.WorksEvent;
import session.UserSession;

/**
 * W5/W6: like and collect from the feed reach the backend; an unlike on the detail page reaches the paused feed too.
 * U5/W13: my collections cancel a collect at the backend and open the picture tapped in the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksLikeCollectTest {
    @Rule
    public final TestRule app = AppDriver.app();

    @Test
    public void feedTogglesCountAndDetailUnlikeUpdatesFeed() {
        String workId = Backend.publishApproved(Backend.user("13911110002"), "Speedrun", true, "1", "2");
        MainActivity main = AppDriver.login(AppDriver.startMain(), "13911110003");
        String viewer = UserSession.instance.getUserId();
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
            WorksListInfo.WorksInfo saved = Backend.detail(workId, viewer);
            return saved.getLikesCount() == 1 && saved.isLiked() && saved.getCollectsCount() == 1 && saved.isCollected();
        });

        // the feed ignores its own replies only while it is showing, so they must be in before it pauses
        AppDriver.await("the like and collect replies", () -> shared.size() == 2);
        MyCollectListFragment collects = myCollections(main);
        AppDriver.tap(AppDriver.row(collects.getRecyclerView(), 0).findViewById(R.id.fl_media));
        VideoWorksDetailFragment shown = AppDriver.openPage(collects.mContext, VideoWorksDetailFragment.class);
        AppDriver.await("the detail", () -> shown.binding.tvLike.isSelected());
        assertEquals("1", shown.binding.tvLike.getText().toString());
        AppDriver.tap(shown.binding.tvLike);
        assertEquals("0", shown.binding.tvLike.getText().toString());
        AppDriver.await("the unlike on the backend", () -> Backend.detail(workId, viewer).getLikesCount() == 0);
        AppDriver.await("the feed to follow the unlike", () -> !row.isLiked());
        assertEquals(0, row.getLikesCount());
        assertTrue(row.isCollected());
        assertFalse(shown.worksInfo.isLiked());
    }

    @Test
    public void cancelledCollectLeavesMyCollectionsAndTheBackend() {
        String workId = Backend.publishPictures(Backend.user("13911110031"), "Map notes", 2);
        MyCollectListFragment collects = openMyCollections("13911110032", workId);
        AppDriver.tap(AppDriver.row(collects.getRecyclerView(), 0).findViewById(R.id.tv_cancel_collect));
        AppDriver.tap(((MessageDialogFragment) collects.getChildFragmentManager()
                .findFragmentByTag("MessageDialogFragment")).confirmButton);

        AppDriver.await("the row to leave", () -> collects.adapter.getData().isEmpty());
        WorksListInfo.WorksInfo saved = Backend.detail(workId, UserSession.instance.getUserId());
        assertFalse(saved.isCollected());
        assertEquals(0, saved.getCollectsCount());
    }

    @Test
    public void tappedPictureOpensTheViewerCountingFromIt() {
        String workId = Backend.publishPictures(Backend.user("13911110033"), "Level maps", 2);
        MyCollectListFragment collects = openMyCollections("13911110034", workId);
        ViewGroup pictures = ItemMyCollectBinding.bind(AppDriver.row(collects.getRecyclerView(), 0)).lPictures;
        AppDriver.tap(pictures.getChildAt(1).findViewById(R.id.picture_view));

        ImageListShowActivity viewer = AppDriver.open(collects.mContext);
        assertEquals("2/2", viewer.binding.tvCounts.getText().toString());
    }

    /** Collects the work at the backend as the user of phone, who then signs in and opens my collections. */
    private static MyCollectListFragment openMyCollections(String phone, String workId) {
        Backend.collect(Backend.user(phone), workId);
        MyCollectListFragment collects = myCollections(AppDriver.login(AppDriver.startMain(), phone));
        AppDriver.await("my collections", () -> collects.adapter.getData().size() == 1);
        return collects;
    }

    /** My collections, from the Mine tab; the page covers the main screen, which the system pauses. */
    private static MyCollectListFragment myCollections(MainActivity main) {
        AppDriver.tap(main.binding.tvTab4);
        AppDriver.tap(((FragmentMineBinding) AppDriver.fragment(main, MineFragment.class).binding).llMyCollect);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        return AppDriver.openPage(main, MyCollectListFragment.class);
    }
}
