/*
 * Wraps request plumbing in RxJava: compressImage turns one image compression into an Observable
 * that emits the compressed File, and request applies the transformer built by Factory to an
 * ApiService call. Both return cold Observables, so nothing runs until subscription.
 */
package com.garretix.app.data;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.garretix.app.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import compress.Compressor;
import compress.ImageItem;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import app.util2.AnalyticsTracker;
import transformer.Factory;

public class RequestModel {
    /**
     * Compresses one image into AnalyticsTracker.cachePath and hands the result to the emitter;
     * any exception is passed to the emitter's onError rather than thrown.
     */
    public static Observable<File> compressImage(File imageFile) {
        // Observable.create does no thread switching, so the compression runs on whichever
        // scheduler the subscriber picks.
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                try {
                    AppContext context = AppContext.instance;
                    ArrayList<ImageItem> images = new ArrayList<>();
                    images.add(new ImageItem(imageFile, 0));
                    String cachePath = AnalyticsTracker.cachePath;
                    Compressor compressor = new Compressor();
                    compressor.targetDir = cachePath;
                    compressor.leastCompressSize = 500;
                    new Handler(Looper.getMainLooper(), compressor);
                    ArrayList<File> compressedFiles = new ArrayList<>();
                    Iterator<ImageItem> iterator = images.iterator();
                    while (iterator.hasNext()) {
                        ImageItem item = iterator.next();
                        File file;
                        // The item is closed in the finally block even if compress throws; the
                        // exception still reaches the outer catch and goes to onError.
                        try {
                            file = compressor.compress(context, item);
                        } finally {
                            item.close();
                        }
                        compressedFiles.add(file);
                        // Removing each item as it is processed leaves the images list empty after
                        // the loop.
                        iterator.remove();
                    }
                    // Exactly one image was added above, so the result list holds one file and
                    // index 0 is that file.
                    File compressedFile = compressedFiles.get(0);
                    d_2.n("compressImage: " + compressedFile.length());
                    emitter.onNext(compressedFile);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * compose with the transformer from new Factory(17) converts the typed stream; the declared
     * return uses raw BaseResponse, so callers lose T and must cast any payload they read.
     */
    public static <T> Observable<BaseResponse> request(Observable<BaseResponse<T>> source) {
        return source.compose(new Factory(17));
    }
}
