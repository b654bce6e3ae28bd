/*
 * One click handler serves several controls of the publish page, and the action code fixed at
 * construction selects what a click does. The actions are: publish, go back, pick a game, clear
 * the chosen media, or add more from the album. Publishing is guarded by the fragment's
 * isUploading flag. Photo works go straight to publishWorks. Video works first save the current
 * frame as a JPEG thumbnail, then hand its path to a VideoUploadCallback.
 */
package com.garretix.app.ui.page.works;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import app.album.model.CameraConfig;
import app.album.model.MediaFile;
import app.util2.AnalyticsTracker;
import app.task.TaskRunner;
import com.bumptech.glide.d_2;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.databinding.FragmentPublishWorksBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class PublishWorksClickListener implements View.OnClickListener {
    /**
     * Action code: 0 publishes, 1 goes back, 2 opens the game picker, 3 clears the media, 4 reads
     * the first item's video flag, and any other value opens the album.
     */
    public final int action;
    public final PublishWorksFragment fragment;

    public PublishWorksClickListener(PublishWorksFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PublishWorksFragment fragment;
        switch (this.action) {
            case 0:
                fragment = this.fragment;
                // Set before any work starts, so a second tap while a publish is running does
                // nothing; this listener never sets it back to false.
                if (!fragment.isUploading) {
                    fragment.isUploading = true;
                    // A null videoInfo means the selection holds photos; each photo becomes a
                    // ResourceInfo built from its url and 1, plus its width and height.
                    if (fragment.videoInfo == null) {
                        d_2.s(3, "PublishWorksFragment", "publishPhotoWorks");
                        ArrayList<ResourceInfo> arrayList = new ArrayList<>();
                        for (final MediaFile mediaFile : fragment.selectedMedia) {
                            ResourceInfo resourceInfo = new ResourceInfo(mediaFile.url, 1);
                            resourceInfo.setHeight(mediaFile.height);
                            resourceInfo.setWidth(mediaFile.width);
                            arrayList.add(resourceInfo);
                        }
                        fragment.publishWorks(arrayList, false);
                    } else {
                        d_2.s(3, "PublishWorksFragment", "publicVideoWorks");

                        fragment.showLoading("发布中...");
                        // The current time in milliseconds goes into the name, so thumbnails from
                        // publishes made at different moments do not overwrite each other.
                        File file = new File(AnalyticsTracker.tempDir, "video_thumbnail_" + System.currentTimeMillis() + ".jpg");
                        // Save the current video frame as the thumbnail image
                        Bitmap videoFrame = fragment.videoFrame;
                        String path = file.getPath();
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        boolean saved = false;
                        // Every failure below is logged. The file path is only submitted
                        // afterwards when the thumbnail was written; otherwise the upload's
                        // failure path ends the publish.
                        if (videoFrame == null) {
                            d_2.s(5, "FileUtils", "saveBmpToFile failed: bitmap is null");
                        } else if (videoFrame.isRecycled()) {
                            d_2.s(5, "FileUtils", "saveBmpToFile failed: bitmap is recycled");
                        } else if (TextUtils.isEmpty(path)) {
                            d_2.s(5, "FileUtils", "saveBmpToFile failed: file path is empty");
                        } else {
                            FileOutputStream stream = null;
                            try {
                                stream = new FileOutputStream(path);
                                // Quality 100 is the highest JPEG setting; if compress returns
                                // false, saved stays false.
                                if (!videoFrame.compress(format, 100, stream)) {
                                    d_2.s(5, "FileUtils", "saveBmpToFile failed: bitmap compress error");
                                } else {
                                    stream.flush();
                                    saved = true;
                                }
                            } catch (IOException e) {
                                d_2.s(5, "FileUtils", "saveBmpToFile exception: " + e.getMessage());
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        d_2.s(4, "FileUtils", e.getMessage());
                                    }
                                }
                                videoFrame.isRecycled();
                            }
                        }
                        if (saved) {
                            CameraConfig.defaults.submitFile(file.getPath(), new VideoUploadCallback(16, this.fragment, file, false));
                        } else {
                            new VideoUploadCallback(16, this.fragment, file, false).onError("saveBmpToFile failed");
                        }
                    }
                    // Posted after either the photo or the video branch, on the fragment's main
                    // handler with a 1000 ms delay; nothing is posted when a publish was already
                    // running.
                    PublishWorksFragment.getMainHandler(this.fragment).postDelayed(new TaskRunner(this, 17), 1000L);
                }
                break;
            case 1:
                // Goes back through the hosting activity, as the system back button would.
                PublishWorksFragment.getActivityContext(this.fragment).onBackPressed();
                break;
            case 2:
                fragment = this.fragment;
                // The second argument is true only when a game has already been chosen; the list
                // is whatever the game-list consumer last stored.
                GameSelectFragment gameSelectFragment = new GameSelectFragment(fragment.gameList, fragment.selectedGame != null);
                gameSelectFragment.show(fragment.getChildFragmentManager(), "GameSelectFragment");
                break;
            case 3:
                fragment = this.fragment;
                // The list is emptied before refreshMediaLayout runs, so the refreshed layout
                // shows no selection; in between, the preview bitmap is cleared and the player
                // released.
                fragment.selectedMedia.clear();
                ((FragmentPublishWorksBinding) PublishWorksFragment.getBindingForVideo(fragment)).ivVideo.setImageBitmap(null);
                fragment.releaseVideo();
                fragment.refreshMediaLayout();
                break;
            case 4:
                boolean z = this.fragment.selectedMedia.get(0).isVideo;
                break;
            default:
                fragment = this.fragment;
                // Asks the album for the slots left under a cap of nine: with three items chosen
                // it passes 6, and with nine chosen it passes 0.
                fragment.openAlbum(1, 9 - fragment.selectedMedia.size(), false);
                break;
        }
    }
}
