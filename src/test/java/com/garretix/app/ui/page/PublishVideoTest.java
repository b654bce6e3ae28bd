package com.garretix.app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.databinding.FragmentAlbumMainBinding;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.SimpleBackActivity;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.page.main.MainActivity;
import com.garretix.app.ui.page.works.PublishWorksFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

/** W7/P1: the publish page's add button opens the album; a video picked there comes back as the work's thumbnail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PublishVideoTest {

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
    }

    @Test
    public void videoPickedInAlbumShowsOnPublishPage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // One five-second clip in the phone's gallery.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.DURATION, 5000);
        row.put(MediaStore.Video.Media.SIZE, 2048);
        Uri clip = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, clip), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(app, clip), 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));

        AppDriver.signIn("13700000021", "Author");
        MainActivity main = AppDriver.startMain();
        AppDriver.tap(main.binding.ivPublish);
        SimpleBackActivity publishPage = Robolectric.buildActivity(SimpleBackActivity.class, AppDriver.nextActivity(main)).setup().get();
        PublishWorksFragment publish = AppDriver.fragment(publishPage, PublishWorksFragment.class);
        FragmentPublishWorksBinding form = (FragmentPublishWorksBinding) publish.binding;
        AppDriver.tap(form.ivAdd);

        ShadowActivity.IntentForResult albumRequest = shadowOf(publishPage).getNextStartedActivityForResult();
        assertNotNull(albumRequest);
        SimpleBackActivity albumPage = Robolectric.buildActivity(SimpleBackActivity.class, albumRequest.intent).setup().get();
        AlbumMainFragment album = AppDriver.fragment(albumPage, AlbumMainFragment.class);
        FragmentAlbumMainBinding albumView = (FragmentAlbumMainBinding) AlbumMainFragment.bindingOf(album);
        AppDriver.tap(albumView.tabLayout.getTabAt(1).view);
        AppDriver.frame(albumPage); // the pager slides to the videos
        RecyclerView videos = album.videosFragment.getRecyclerView();
        AppDriver.await("the album to list the clip", () -> videos.findViewHolderForAdapterPosition(0) != null);
        AppDriver.tap(videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flSelect));
        AppDriver.tap(albumView.tvNext);

        shadowOf(publishPage).receiveResult(albumRequest.intent, shadowOf(albumPage).getResultCode(), shadowOf(albumPage).getResultIntent());
        AppDriver.await("the clip's thumbnail", () -> form.flVideo.isShown());
        assertEquals(View.GONE, form.ivAdd.getVisibility());
        assertEquals("00:05", form.tvVideoTime.getText().toString());
        assertEquals("首页视频、广场可见", form.tvVisibility.getText().toString());
    }
}
