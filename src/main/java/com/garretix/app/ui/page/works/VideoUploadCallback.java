package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.ResourceInfo;

import java.io.File;
import java.util.ArrayList;

import app.album.model.CameraConfig;
import app.album.model.MediaFile;
import app.album.model.UploadListener;
import app.util.ToastHelper;

/**
 * Publishing a video: first the cover frame saved to a file is uploaded (videoUploaded false,
 * data the file), then the video itself (videoUploaded true, data the cover URL), then the work
 * is published with the video resource.
 */
public final class VideoUploadCallback implements UploadListener {
    public final int kind;
    public final PublishWorksFragment fragment;
    public final Object data;
    public final boolean videoUploaded;

    public VideoUploadCallback(int kind, PublishWorksFragment fragment, Object data, boolean videoUploaded) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
        this.videoUploaded = videoUploaded;
    }

    @Override
    public final void onComplete(String imageId, String imageUrl) {
        if (fragment.selectedMedia.isEmpty()) {
            fragment.runOnUiThread(fragment::dismissLoading);
            return;
        }
        MediaFile video = fragment.selectedMedia.get(0);
        if (!videoUploaded) {
            ((File) data).delete();
            CameraConfig.defaults.submitFile(video.path, new VideoUploadCallback(kind, fragment, imageUrl, true));
            return;
        }
        video.key = imageId;
        video.url = imageUrl;
        ResourceInfo resourceInfo = new ResourceInfo(imageUrl, 2);
        resourceInfo.setWidth(video.width);
        resourceInfo.setHeight(video.height);
        resourceInfo.setThumbnail((String) data);
        ArrayList<ResourceInfo> urls = new ArrayList<>();
        urls.add(resourceInfo);
        fragment.runOnUiThread(() -> fragment.publishWorks(urls, true));
    }

    @Override
    public final void onError(String error) {
        com.bumptech.glide.d_2.s(5, "PublishWorksFragment", "uploadVideo failed: " + error);
        fragment.runOnUiThread(() -> {
            fragment.dismissLoading();
            ToastHelper.show("上传失败，请稍后再试");
        });
    }
}
