/*
 * Loads device videos up to fifteen minutes long from MediaStore for AlbumVideosFragment and
 * returns the outcome through RxJava. subscribe runs the query, builds one MediaRecord per row,
 * emits the list once and then completes. An instance built with kind 0 consumes the list, and one
 * with any other kind consumes an error. Either path ends in requestListFinish, called with true
 * and the list or with false and null.
 */
package app.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.album.model.MediaRecord;
import com.garretix.app.ui.album.ui.AlbumVideosFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class VideoQueryTask implements Consumer, ObservableOnSubscribe {
    public final int kind;
    public final AlbumVideosFragment fragment;

    public VideoQueryTask(AlbumVideosFragment albumVideosFragment, int kind) {
        this.kind = kind;
        this.fragment = albumVideosFragment;
    }

    @Override // functions.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                com.bumptech.glide.d_2.n(com.bumptech.glide.b_2.m().f(arrayList));
                AlbumVideosFragment albumVideosFragment = this.fragment;
                // Load state 1 clears the previous selection before the new list is applied.
                if (AlbumVideosFragment.loadStateOf(albumVideosFragment) == 1) {
                    albumVideosFragment.selectedItems.clear();
                }
                albumVideosFragment.requestListFinish(true, arrayList);
                return;
            default:
                com.bumptech.glide.d_2.s(5, "AlbumVideoFragment", ((Throwable) obj).getMessage());
                this.fragment.requestListFinish(false, null);
                return;
        }
    }

    @Override // reactive.SubscribeAction
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList arrayList = new ArrayList();
        Context contextOf = AlbumVideosFragment.contextOf(this.fragment);
        ArrayList arrayList2 = new ArrayList();
        // From API 29 the volume is named explicitly with getContentUri("external"), and older
        // versions use the fixed EXTERNAL_CONTENT_URI.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "_data", "duration", "_size"};
        // only videos up to 15 minutes long
        String[] strArr2 = {String.valueOf(TimeUnit.MILLISECONDS.convert(15L, TimeUnit.MINUTES))};
        // The placeholder is bound to 900000 (15 × 60 × 1000 ms), so only rows whose duration is
        // at most that are returned, highest _id first. The resolver comes from the application
        // context.
        Cursor query = contextOf.getApplicationContext().getContentResolver().query(contentUri, strArr, "duration <= ?", strArr2, "_id DESC");
        try {
            // Column indices are resolved once before the loop, and getColumnIndexOrThrow throws
            // IllegalArgumentException if the provider has no such column.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_data");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("duration");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("_size");
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                int duration = query.getInt(columnIndexOrThrow3);
                query.getInt(columnIndexOrThrow4);
                MediaRecord mediaRecord = new MediaRecord();
                mediaRecord.path = String.valueOf(query.getLong(query.getColumnIndexOrThrow("_id")));
                // dateAdded receives the duration in milliseconds, so a 90-second clip stores
                // 90000.
                mediaRecord.dateAdded = duration;
                // The URI is built on EXTERNAL_CONTENT_URI whichever API branch chose the query
                // URI above.
                mediaRecord.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                mediaRecord.selected = true;
                mediaRecord.key = string;
                arrayList2.add(mediaRecord);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // Any failure in the loop closes the cursor, records a failing close as a
                // suppressed exception and rethrows, so the cursor is closed on the error path as
                // well as the normal path below.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                }
                throw th2;
            }
        }
        query.close();
        arrayList = arrayList2;
        ObservableEmitter a02 = emitter;
        // One list is emitted, followed by completion.
        a02.onNext(arrayList);
        a02.onComplete();
    }
}
