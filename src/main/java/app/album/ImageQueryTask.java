/*
 * Loads the device's images from MediaStore for AlbumPicturesFragment and returns the outcome to
 * it through RxJava. subscribe runs the query, emits the whole list once and then completes. An
 * instance built with kind 0 consumes that list, and one with any other kind consumes the error.
 * Both paths end in requestListFinish, called with true and the list or with false and null.
 */
package app.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.album.model.MediaRecord;
import com.garretix.app.ui.album.ui.AlbumPicturesFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ImageQueryTask implements Consumer, ObservableOnSubscribe {
    public final int kind;
    public final AlbumPicturesFragment fragment;

    public ImageQueryTask(AlbumPicturesFragment albumPicturesFragment, int kind) {
        this.kind = kind;
        this.fragment = albumPicturesFragment;
    }

    @Override // functions.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                com.bumptech.glide.d_2.n(com.bumptech.glide.b_2.m().f(arrayList));
                AlbumPicturesFragment albumPicturesFragment = this.fragment;
                // When the fragment's load state is 1, the old selection is cleared before the new
                // list is applied, so the selection starts empty for that list.
                if (AlbumPicturesFragment.loadStateOf(albumPicturesFragment) == 1) {
                    albumPicturesFragment.selectedItems.clear();
                }
                albumPicturesFragment.requestListFinish(true, arrayList);
                return;
            default:
                com.bumptech.glide.d_2.s(5, "AlbumPicturesFragment", ((Throwable) obj).getMessage());
                this.fragment.requestListFinish(false, null);
                return;
        }
    }

    @Override // reactive.SubscribeAction
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList arrayList = new ArrayList();
        Context contextOf = AlbumPicturesFragment.contextOf(this.fragment);
        ArrayList arrayList2 = new ArrayList();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "_data", "datetaken"};
        // Rows are sorted by _id descending, so the highest ids come first.
        Cursor query = contextOf.getContentResolver().query(contentUri, strArr, null, null, "_id DESC");
        // A null cursor gives an empty list that is still emitted, so the fragment gets a
        // successful but empty result.
        if (query != null) {
            while (query.moveToNext()) {
                long id = query.getLong(query.getColumnIndexOrThrow("_id"));
                MediaRecord mediaRecord = new MediaRecord();
                mediaRecord.path = String.valueOf(id);
                mediaRecord.key = query.getString(query.getColumnIndexOrThrow("_data"));
                // The content URI is the images collection with the row id appended, so id 42
                // gives the collection URI ending in /42. path holds the same id as text, and key
                // holds the _data column.
                mediaRecord.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                arrayList2.add(mediaRecord);
            }
            query.close();
        }
        arrayList = arrayList2;
        ObservableEmitter a02 = emitter;
        // Exactly one list is emitted, followed by completion.
        a02.onNext(arrayList);
        a02.onComplete();
    }
}
