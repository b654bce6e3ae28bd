package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garretix.app.R;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.page.AppDriver;
import com.garretix.app.ui.page.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;

import app.album.model.MediaFile;
import backend.BackendServer;

/** W7's photo upload: an album photo over 500 KB, picked on the publish page, reaches OSS halved to a long side of at most 1664 px, as JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoUploadTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start("src/main/assets/app_config.json");
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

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

        MainActivity main = AppDriver.login(AppDriver.startMain(), "13944440061");
        AppDriver.tap(main.binding.ivPublish);
        PublishWorksFragment publish = AppDriver.openPage(main, PublishWorksFragment.class);
        AppDriver.tap(((FragmentPublishWorksBinding) publish.binding).ivAdd);
        AlbumMainFragment album = AppDriver.openPage(publish.getActivity(), AlbumMainFragment.class);
        AppDriver.tap(AppDriver.row(album.picturesFragment.getRecyclerView(), 0).findViewById(R.id.flSelect));
        AppDriver.tap(album.binding.tvNext);
        AppDriver.returnResult(album.getActivity(), publish.getActivity());
        // the page hands the picks to its upload 100 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppDriver.await("the upload", () -> publish.selectedMedia.size() == 1);

        BitmapFactory.Options stored = new BitmapFactory.Options();
        stored.inJustDecodeBounds = true;
        try (InputStream in = new URL(((MediaFile) publish.selectedMedia.get(0)).url).openStream()) {
            BitmapFactory.decodeStream(in, null, stored);
        }
        assertEquals(900, stored.outWidth);
        assertEquals(600, stored.outHeight);
        assertEquals("image/jpeg", stored.outMimeType);
    }
}
