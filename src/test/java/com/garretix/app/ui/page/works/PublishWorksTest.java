package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.UserInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.album.ui.VideoPreviewFragment;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.Backend;
import com.garretix.app.ui.page.main.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import app.album.model.MediaFile;
import app.album.model.MediaRecord;
import app.album.model.PhotoData;

/** W7 publish, W8 game and category, P1 album pick, P2 video preview, P3 OSS upload and delete, from the publish button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishWorksTest {
    @Rule
    public final TestRule app = AppDriver.app();

    /** Two album images are uploaded, a game and category chosen; the work waits for review and its detail opens. */
    @Test
    public void twoImagesPublishForReviewAndOpenTheDetail() throws Exception {
        AlbumMedia.install(2, 0);
        UserInfo me = Backend.user("13944440001");
        PublishWorksFragment publish = openPublish("13944440001");
        AlbumMainFragment album = openAlbum(publish);
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        AppDriver.tap(cell(album, 1, R.id.flSelect));
        pick(album, publish, 2);
        chooseGame(publish, "Dungeon Quest", "Boss fights");
        assertEquals("Dungeon Quest  Boss fights", views(publish).tvSelectedGamesTag.getText().toString());
        WorksListInfo.WorksInfo work = publish(publish, me, "Raid night");
        assertEquals("review", work.getStatus());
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
        WorksDetailFragment detail = AppDriver.openPage(publish.getActivity(), WorksDetailFragment.class);
        AppDriver.await("the detail", () -> "Raid night".equals(detail.binding.tvTitle.getText().toString()));
        Backend.pass(work.getId());
        assertEquals(work.getId(), Backend.inCategory("2", "202").get(0).getId());
    }

    /** With no media, title or text the page tells the user to fill it in and sends nothing. */
    @Test
    public void emptyWorkIsRefused() {
        UserInfo me = Backend.user("13944440011");
        PublishWorksFragment publish = openPublish("13944440011");
        assertEquals("请填写内容~", AppDriver.toastAfter(() -> AppDriver.tap(views(publish).rightBT)));
        assertTrue(Backend.worksOf(me).isEmpty());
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
        VideoPreviewFragment preview = AppDriver.openPage(album.getActivity(), VideoPreviewFragment.class);
        ExoPlayer player = (ExoPlayer) preview.binding.playView.getPlayer();
        MediaItem item = player.getCurrentMediaItem();
        assertEquals(Uri.parse("content://media/external/video/media/101"), item.localConfiguration.uri);
        AppDriver.tap(preview.binding.playView);
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.INVISIBLE, preview.binding.playButton.getVisibility());
    }

    /** W7/P1: the album asks for video access with image access; a video picked there shows with its length and is published. */
    @Test
    public void videoPickedInAlbumIsPublished() {
        AlbumMedia.store(0, 1);
        DataSource clip = DataSource.toDataSource(ApplicationProvider.getApplicationContext(),
                Uri.parse("content://media/external/video/media/101"));
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        UserInfo me = Backend.user("13944440061");
        PublishWorksFragment publish = openPublish("13944440061");
        // the avatar row has left picture access granted, video access not
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The system shows the first request of a page; a later one made while it shows is answered empty.
        List<Object[]> asked = AppDriver.recordPermissionRequests();
        AlbumMainFragment album = openAlbum(publish);
        ActivityCompat.setPermissionCompatDelegate(null);
        // the user allows what the album asked for
        String[] permissions = (String[]) asked.get(0)[0];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        album.getActivity().onRequestPermissionsResult((int) asked.get(0)[1], permissions, new int[permissions.length]);
        AppDriver.tap(album.binding.tabLayout.getTabAt(1).view);
        AppDriver.frame(album.getActivity());
        AppDriver.await("the video listed", () -> album.videosFragment.getRecyclerView().getAdapter().getItemCount() == 1);
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        AppDriver.tap(album.binding.tvNext);
        AppDriver.returnResult(album.getActivity(), publish.getActivity());
        AppDriver.await("the clip's thumbnail", () -> views(publish).flVideo.isShown());
        assertEquals(View.GONE, views(publish).ivAdd.getVisibility());
        assertEquals("00:04", views(publish).tvVideoTime.getText().toString());
        assertEquals("首页视频、广场可见", views(publish).tvVisibility.getText().toString());
        WorksListInfo.WorksInfo work = publish(publish, me, "Speedrun");
        assertEquals(200, status(work.getUrls().get(0).getUrl()));
    }

    /** W7's photo upload: an album photo over 500 KB reaches OSS halved to a long side of at most 1664 px, as JPEG. */
    @Test
    public void largePhotoIsUploadedShrunkAsJpeg() throws Exception {
        AlbumMedia.install(1, 0);
        int[] noise = new int[1800 * 1200];
        Random random = new Random(17);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = random.nextInt() | 0xFF000000;
        }
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(noise, 1800, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PublishWorksFragment publish = openPublish("13944440071");
        AlbumMainFragment album = openAlbum(publish);
        AppDriver.tap(cell(album, 0, R.id.flSelect));
        pick(album, publish, 1);

        BitmapFactory.Options stored = new BitmapFactory.Options();
        stored.inJustDecodeBounds = true;
        try (InputStream in = new URL(((MediaFile) publish.selectedMedia.get(0)).url).openStream()) {
            BitmapFactory.decodeStream(in, null, stored);
        }
        assertEquals(900, stored.outWidth);
        assertEquals(600, stored.outHeight);
        assertEquals("image/jpeg", stored.outMimeType);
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
        PublishWorksFragment publish = AppDriver.openPage(main, PublishWorksFragment.class);
        AppDriver.await("the games", () -> publish.gameList != null);
        return publish;
    }

    private static AlbumMainFragment openAlbum(PublishWorksFragment publish) {
        AppDriver.tap(views(publish).ivAdd);
        return AppDriver.openPage(publish.getActivity(), AlbumMainFragment.class);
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

    /** Titles the work, taps publish and returns the work once the backend has it under that title. */
    private static WorksListInfo.WorksInfo publish(PublishWorksFragment publish, UserInfo me, String title) {
        views(publish).etTitle.setText(title);
        AppDriver.tap(views(publish).rightBT);
        AppDriver.await("the work on the backend", () -> !Backend.worksOf(me).isEmpty());
        WorksListInfo.WorksInfo work = Backend.worksOf(me).get(0);
        assertEquals(title, work.getTitle());
        return work;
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
