package oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.RequestModel;

import java.io.File;
import java.util.UUID;

import app.album.model.UploadListener;
import io.reactivex.schedulers.Schedulers;

/**
 * Puts the app's files into the OSS bucket named by app_config.json. AppContext hands in the
 * client at start; deletes go through ossClient directly. Photos are compressed first by
 * RequestModel.compressImage, on the io scheduler. Results arrive on the SDK's worker
 * thread: onComplete gets the object key and its public URL, onError "-1" for a client failure
 * or the service's error code.
 */
public final class OssUploader {
    public OSSClient ossClient;

    /** A works photo. */
    public void upload(String path, UploadListener listener) {
        putImage("works/", path, listener);
    }

    /** The user's new avatar. */
    public void uploadAvatar(String path, UploadListener listener) {
        putImage("avatar/", path, listener);
    }

    /** Any other file of a works post, such as a video's cover frame. */
    public void submitFile(String path, UploadListener listener) {
        put("file/", path, listener);
    }

    private void putImage(String dir, String path, UploadListener listener) {
        if (path == null) {
            listener.onError("-1");
            return;
        }
        RequestModel.compressImage(new File(path)).subscribeOn(Schedulers.io()).subscribe(
                file -> put(dir, file.getPath(), listener),
                e -> listener.onError("-1"));
    }

    private void put(String dir, String path, UploadListener listener) {
        if (ossClient == null || path == null) {
            listener.onError("-1");
            return;
        }
        String bucket = AppConfig.getInstance().getOssBucketName();
        int dot = path.lastIndexOf('.');
        String suffix = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        String key = dir + UUID.randomUUID().toString().replace("-", "") + suffix;
        ossClient.asyncPutObject(new PutObjectRequest(bucket, key, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("OssUploader", "upload success, objectKey=" + key);
                        listener.onComplete(key, ossClient.presignPublicObjectURL(bucket, key));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        String code = "-1";
                        if (clientException != null) {
                            Log.w("OssUploader", "upload clientException: " + clientException.getMessage());
                        } else if (serviceException != null) {
                            Log.w("OssUploader", "upload serviceException: " + serviceException.getRawMessage());
                            code = serviceException.getErrorCode();
                        }
                        listener.onError(code);
                    }
                });
    }
}
