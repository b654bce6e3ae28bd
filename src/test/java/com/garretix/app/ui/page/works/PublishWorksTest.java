package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.R;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.album.ui.VideoPreviewFragment;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import app.album.model.MediaFile;
import app.album.model.MediaRecord;
import app.album.model.PhotoData;
import app.toast.ToastUtils;
import backend.BackendServer;
import session.UserSession;

/** W7 publish, W8 game and category, P1 album pick, P2 video preview, P3 OSS upload and delete, from the publish button. */
@RunWith(RobolectricTestRunner.class)
public class PublishWorksTest {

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
        UserSession.instance.logout();
        AppDriver.imLogout();
    }

    /** Two album images are uploaded, a game and category chosen; the work waits for review and its detail opens. */
    @Test
    public void twoImagesPublishForReviewAndOpenTheDetail() throws Exception {
        AlbumMedia.install(2, 0);
        UserInfo me = WorksBackend.login("13944440001");
        PublishWorksFragment publish = openPublish("13944440001");
        AlbumMainFragment album = openAlbum(publish);
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        AppDriver.tap(cell(album, 1, R.id.flSelect));
        pick(album, publish, 2);
        chooseGame(publish, "Dungeon Quest", "Boss fights");
        assertEquals("Dungeon Quest  Boss fights", views(publish).tvSelectedGamesTag.getText().toString());
        views(publish).etTitle.setText("Raid night");
        AppDriver.tap(views(publish).rightBT);

        AppDriver.await("the work on the backend", () -> !WorksBackend.worksOf(me).isEmpty());
        WorksListInfo.WorksInfo work = WorksBackend.worksOf(me).get(0);
        assertEquals("review", work.getStatus());
        assertEquals("Raid night", work.getTitle());
        List<ResourceInfo> urls = work.getUrls();
        assertEquals(2, urls.size());
        for (ResourceInfo url : urls) {
            assertEquals(200, status(url.getUrl()));
        }
        // the page shows its success message for a second, then opens the new work
        AppDriver.await("the detail page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(publish.getActivity()).peekNextStartedActivity() != null;
        });
        WorksDetailFragment detail = (WorksDetailFragment) ((SimpleBackActivity) AppDriver.open(publish.getActivity())).fragmentRef.get();
        AppDriver.await("the detail", () -> "Raid night".equals(detail.binding.tvTitle.getText().toString()));
        WorksBackend.pass(work.getId());
        assertEquals(work.getId(), WorksBackend.inCategory("2", "202").get(0).getId());
    }

    /** With no media, title or text the page tells the user to fill it in and sends nothing. */
    @Test
    public void emptyWorkIsRefused() {
        UserInfo me = WorksBackend.login("13944440011");
        PublishWorksFragment publish = openPublish("13944440011");
        // the toast queue is one per process: its "next" message of an earlier test went with Robolectric's reset looper
        ToastUtils.handler.sendEmptyMessage(2);
        AppDriver.tap(views(publish).rightBT);
        for (int i = 0; i < 20 && !toastIs("请填写内容~"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(toastIs("请填写内容~"));
        assertTrue(WorksBackend.worksOf(me).isEmpty());
        assertEquals(false, publish.getActivity().isFinishing());
    }

    /** W8: a chosen game and category show on the page; the first entry of the reopened picker drops them. */
    @Test
    public void chosenGameIsDroppedAgain() {
        PublishWorksFragment publish = openPublish("13944440021");
        chooseGame(publish, "Farm Days", "Events");
        assertEquals("Farm Days  Events", views(publish).tvSelectedGamesTag.getText().toString());
        AppDriver.tap(views(publish).llSelectGames);
        GameSelectFragment picker = (GameSelectFragment) publish.getChildFragmentManager().findFragmentByTag("GameSelectFragment");
        AppDriver.tap(tag(picker.binding.flowLayout, "取消关联"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", views(publish).tvSelectedGamesTag.getText().toString());
        assertNull(publish.selectedGame);
    }

    /** P1: picks are numbered in order, dropping one renumbers the rest, and Next hands back the picks in that order. */
    @Test
    public void albumNumbersPicksAndReturnsThem() {
        AlbumMedia.install(3, 0);
        AlbumMainFragment album = openAlbum(openPublish("13944440031"));
        assertEquals("图片最多可选9张", album.binding.tvTips.getText().toString());
        for (int i = 0; i < 3; i++) {
            AppDriver.tap(cell(album, i, R.id.flSelect));
        }
        assertEquals("3", ((TextView) cell(album, 2, R.id.tv_order)).getText().toString());
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        assertEquals("1", ((TextView) cell(album, 1, R.id.tv_order)).getText().toString());
        assertEquals("2", ((TextView) cell(album, 2, R.id.tv_order)).getText().toString());
        AppDriver.tap(album.binding.tvNext);
        PhotoData picked = shadowOf(album.getActivity()).getResultIntent().getParcelableExtra("photoData");
        assertEquals(2, picked.mediaList.size());
        MediaRecord first = picked.mediaList.get(0);
        assertTrue(first.key, first.key.endsWith("IMG_2.jpg"));
        assertTrue(picked.mediaList.get(1).key.endsWith("IMG_1.jpg"));
    }

    /** P2: a video of the album's video tab opens its preview, which plays it and shows the play button when paused. */
    @Test
    public void videoPreviewPlaysTheVideo() {
        AlbumMedia.install(0, 1);
        AlbumMainFragment album = openAlbum(openPublish("13944440041"));
        AppDriver.tap(album.binding.tabLayout.getTabAt(1).view);
        AppDriver.frame(album.getActivity());
        AppDriver.tap(cell(album, 0, R.id.spvPicture));
        VideoPreviewFragment preview = (VideoPreviewFragment) ((SimpleBackActivity) AppDriver.open(album.getActivity())).fragmentRef.get();
        ExoPlayer player = (ExoPlayer) preview.binding.playView.getPlayer();
        MediaItem item = player.getCurrentMediaItem();
        assertEquals(Uri.parse("content://media/external/video/media/101"), item.localConfiguration.uri);
        AppDriver.tap(preview.binding.playView);
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.INVISIBLE, preview.binding.playButton.getVisibility());
    }

    /** P3: a picked image is put on OSS; its delete button removes the object and brings the add button back. */
    @Test
    public void deletedImageLeavesOss() throws Exception {
        AlbumMedia.install(1, 0);
        PublishWorksFragment publish = openPublish("13944440051");
        AlbumMainFragment album = openAlbum(publish);
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        pick(album, publish, 1);
        String url = ((MediaFile) publish.selectedMedia.get(0)).url;
        assertEquals(200, status(url));
        AppDriver.tap(views(publish).gridView.getChildAt(0).findViewById(R.id.delete_photo_button));
        AppDriver.await("the object to go", () -> status(url) == 404);
        assertEquals(View.VISIBLE, views(publish).ivAdd.getVisibility());
        assertTrue(publish.selectedMedia.isEmpty());
    }

    /** Signs in from the start and opens the publish page from the main screen's publish button, its games loaded. */
    private static PublishWorksFragment openPublish(String phone) {
        MainActivity main = AppDriver.login(AppDriver.startMain(), phone);
        AppDriver.tap(main.binding.ivPublish);
        PublishWorksFragment publish = (PublishWorksFragment) ((SimpleBackActivity) AppDriver.open(main)).fragmentRef.get();
        AppDriver.await("the games", () -> publish.gameList != null);
        return publish;
    }

    private static AlbumMainFragment openAlbum(PublishWorksFragment publish) {
        AppDriver.tap(views(publish).ivAdd);
        return (AlbumMainFragment) ((SimpleBackActivity) AppDriver.open(publish.getActivity())).fragmentRef.get();
    }

    /** A view of a cell of the album tab shown, once the media store's rows are listed. */
    private static View cell(AlbumMainFragment album, int position, int id) {
        RecyclerView grid = album.currentPosition == 0 ? album.picturesFragment.getRecyclerView() : album.videosFragment.getRecyclerView();
        return AppDriver.row(grid, position).findViewById(id);
    }

    /** Taps Next, hands the picks back to the publish page and waits for their upload. */
    private static void pick(AlbumMainFragment album, PublishWorksFragment publish, int count) {
        AppDriver.tap(album.binding.tvNext);
        AppDriver.returnResult(album.getActivity(), publish.getActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppDriver.await("the uploads", () -> publish.selectedMedia.size() == count && views(publish).gridView.getVisibility() == View.VISIBLE);
    }

    /** Opens the game picker, taps a game, then one of its categories once they show. */
    private static void chooseGame(PublishWorksFragment publish, String game, String category) {
        AppDriver.tap(views(publish).llSelectGames);
        GameSelectFragment picker = (GameSelectFragment) publish.getChildFragmentManager().findFragmentByTag("GameSelectFragment");
        AppDriver.tap(tag(picker.binding.flowLayout, game));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppDriver.tap(tag(picker.binding.flowLayout, category));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static FragmentPublishWorksBinding views(PublishWorksFragment publish) {
        return (FragmentPublishWorksBinding) publish.binding;
    }

    private static TextView tag(ViewGroup flow, String text) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            View child = flow.getChildAt(i);
            TextView label = child instanceof TextView ? (TextView) child : child.findViewById(R.id.tv_tag);
            if (text.equals(label.getText().toString())) {
                return label;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    private static boolean toastIs(String text) {
        return ShadowToast.getLatestToast() != null
                && text.equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private static int status(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
