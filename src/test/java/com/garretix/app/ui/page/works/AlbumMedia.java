package com.garretix.app.ui.page.works;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store as the album's query tasks read it: small files on disk, one row each. */
public final class AlbumMedia extends ContentProvider {
    private static final List<Object[]> IMAGES = new ArrayList<>();
    private static final List<Object[]> VIDEOS = new ArrayList<>();

    /** Puts the files in the store (ids from 1, newest last) and grants the read access the user gave. */
    static void install(int images, int videos) {
        store(images, videos);
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Puts the files in the store (ids from 1, newest last), the read access not yet given; returns the first image's path. */
    public static String store(int images, int videos) {
        IMAGES.clear();
        VIDEOS.clear();
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 1; i <= images; i++) {
            IMAGES.add(new Object[]{(long) i, write(app, "IMG_" + i + ".jpg"), 0L});
        }
        for (int i = 1; i <= videos; i++) {
            VIDEOS.add(new Object[]{(long) (100 + i), write(app, "VID_" + i + ".mp4"), 4000, 64});
        }
        Robolectric.buildContentProvider(AlbumMedia.class).create("media");
        return images == 0 ? null : (String) IMAGES.get(0)[1];
    }

    private static String write(Application app, String name) {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("media " + name).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = uri.getPath().contains("/video/");
        String[] columns = video ? new String[]{"_id", "_data", "duration", "_size"} : new String[]{"_id", "_data", "datetaken"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // As on Android 13 and later, each kind is listed only with its own read access.
        String access = video ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
        if (getContext().checkCallingOrSelfPermission(access) != PackageManager.PERMISSION_GRANTED) {
            return cursor;
        }
        List<Object[]> rows = video ? VIDEOS : IMAGES;
        for (int i = rows.size() - 1; i >= 0; i--) {
            cursor.addRow(rows.get(i));
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
