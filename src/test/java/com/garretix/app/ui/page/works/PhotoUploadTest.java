package com.garretix.app.ui.page.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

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
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.album.model.CameraConfig;
import app.album.model.UploadListener;
import backend.BackendServer;

/** W7's photo upload: a photo over 500 KB reaches OSS shrunk by halves to a long side of at most 1664 px, as JPEG. */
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
        int[] noise = new int[1800 * 1200];
        Random random = new Random(17);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = random.nextInt() | 0xFF000000;
        }
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(noise, 1800, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(photo.length() > 500 * 1024);

        String[] url = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        CameraConfig.defaults.upload(photo.getPath(), new UploadListener() {
            @Override
            public void onComplete(String imageId, String imageUrl) {
                url[0] = imageUrl;
                done.countDown();
            }

            @Override
            public void onError(String error) {
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertNotNull(url[0]);
        BitmapFactory.Options stored = new BitmapFactory.Options();
        stored.inJustDecodeBounds = true;
        try (InputStream in = new URL(url[0]).openStream()) {
            BitmapFactory.decodeStream(in, null, stored);
        }
        assertEquals(900, stored.outWidth);
        assertEquals(600, stored.outHeight);
        assertEquals("image/jpeg", stored.outMimeType);
    }
}
