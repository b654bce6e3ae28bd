/*
 * Runs a page for publishing a post that carries either photos or a video, plus a title, a body
 * and an optional game tag. Picked media arrive in onImagesSelected. A video drops the selected
 * photos and is probed for its duration and first frame. Photos drop any selected video and are
 * handed on 100 ms later. refreshMediaLayout then picks which of the add button, photo grid and
 * video panel to show, based on selectedMedia and the video fields. uploadPhotoAt walks the files
 * one by one, and publishWorks sends the post. Removed items that have a key are deleted from OSS
 * storage.
 */
package com.garretix.app.ui.page.works;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.garretix.app.AppContext;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.IdParams;
import com.garretix.app.data.bean.PublishWorksParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.ui.PageNavigator;
import app.album.model.CameraConfig;
import app.album.model.MediaFile;
import app.album.model.MediaMeta;
import app.album.model.OssCallbackHandler;
import bus.RxEventBus;
import app.chat.ChatErrorHandler;
import app.chat.RequestErrorHandler;
import delay.DelayedTask;
import event.CommentEvent;
import app.gallery.PhotoGridAdapter;
import handler.UiHandler;
import numbers.NumberUtils;
import oss.OssUploader;
import session.UserSession2;
import session.UserSession;
import app.task.TaskRunner;
import time.TimeUtils;
import upload.PhotoUploadCallback;
import app.util.ToastHelper;
import app.ui.hilt.MultiTextWatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishWorksFragment extends HiltPublishWorksFragmentBase {

    /**
     * The same list object is handed to photoAdapter.photos, so changes here reach the grid
     * once notifyDataSetChanged runs.
     */
    public final ArrayList<MediaFile> selectedMedia = new ArrayList<>();

    /**
     * Metadata of the current video. Both this and videoFrame must be non-null for
     * refreshMediaLayout to show the video panel.
     */
    public MediaMeta videoInfo;
    /**
     * First frame of the current video, used as its thumbnail. releaseVideo recycles it, so it
     * must not be drawn after that.
     */
    public Bitmap videoFrame;

    public boolean isUploading = false;

    public int selectedPosition = 0;
    /**
     * Edge length in pixels of the square add button and video thumbnail. It is set from
     * PhotoGridAdapter.computeItemSize in initViews and stays zero before that.
     */
    public int thumbnailSize;
    public int lastLineCount;
    public PhotoGridAdapter photoAdapter;
    public List gameList;
    /**
     * Set or cleared by GameSelectConsumer. When it is non-null, publishWorks adds its game id and
     * category id to the request.
     */
    public CommentEvent selectedGame;

    public ApiService apiService;

    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        return FragmentPublishWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getStatusBarColor() {
        return 2131100662;
    }

    @Override
    public final void initViews() {
        super.initViews();
        com.bumptech.glide.d_2.z(getActivity(), 0, ((FragmentPublishWorksBinding) binding).rlHead);

        com.bumptech.glide.d_2.w(getActivity());

        ((FragmentPublishWorksBinding) binding).ivDeleteVideo.setOnClickListener(new PublishWorksClickListener(this, 3));
        ((FragmentPublishWorksBinding) binding).ivVideo.setOnClickListener(new PublishWorksClickListener(this, 4));
        ((FragmentPublishWorksBinding) binding).ivAdd.setOnClickListener(new PublishWorksClickListener(this, 5));

        int itemSize = android.support.v4.media.session.g_2.q(50.0F);
        photoAdapter = new PhotoGridAdapter(itemSize);
        if (selectedMedia != null) {
            photoAdapter.photos = selectedMedia;
            photoAdapter.notifyDataSetChanged();
        }
        ((FragmentPublishWorksBinding) binding).gridView.setAdapter(photoAdapter);
        ((FragmentPublishWorksBinding) binding).gridView.setColumnWidth(PhotoGridAdapter.computeItemSize());

        ((FragmentPublishWorksBinding) binding).gridView.setOnItemClickListener(new MultiItemClickListener(this, 0));
        photoAdapter.host = new PublishGameListConsumer(this);

        thumbnailSize = PhotoGridAdapter.computeItemSize();
        // The add button is sized to the same square as the grid cells so that the two line up.
        ViewGroup.LayoutParams params = ((FragmentPublishWorksBinding) binding).ivAdd.getLayoutParams();
        params.width = thumbnailSize;
        params.height = thumbnailSize;
        ((FragmentPublishWorksBinding) binding).ivAdd.setLayoutParams(params);
        com.bumptech.glide.c_2.P(((FragmentPublishWorksBinding) binding).ivAdd, android.support.v4.media.session.g_2.q(6.0F));

        pageName = "publishWorks";

        ((FragmentPublishWorksBinding) binding).tvVisibility.setText("广场可见");
        ((FragmentPublishWorksBinding) binding).etContent.addTextChangedListener(new MultiTextWatcher(this, 3));

        ((FragmentPublishWorksBinding) binding).rightBT.setOnClickListener(new PublishWorksClickListener(this, 0));
        ((FragmentPublishWorksBinding) binding).ivBack.setOnClickListener(new PublishWorksClickListener(this, 1));
        ((FragmentPublishWorksBinding) binding).llSelectGames.setOnClickListener(new PublishWorksClickListener(this, 2));

        // Game choices made elsewhere reach this page as CommentEvent posts on the bus and are
        // handled by GameSelectConsumer.
        RxEventBus.getInstance().observe(this, CommentEvent.class).subscribe(new GameSelectConsumer(this));

    }

    @Override
    public final void onImagesSelected(ArrayList mediaFiles) {
        // An empty pick returns early, so the current media and labels stay as they are.
        if (mediaFiles.size() == 0) return;
        com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "select photos: " + com.bumptech.glide.b_2.m().f(mediaFiles));
        // Only the first file's isVideo flag decides the mode for the whole pick. In video mode,
        // only that first file is added.
        MediaFile mediaFile = (MediaFile) mediaFiles.get(0);
        if (mediaFile.isVideo) {
            // removeMedia(false) removes and deletes the selected photos. releaseVideo drops the
            // previous video's metadata and frame before the new ones are read.
            removeMedia(false);
            releaseVideo();
            videoInfo = new MediaMeta();
            ((FragmentPublishWorksBinding) binding).tvVisibility.setText("首页视频、广场可见");
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(AppContext.instance, mediaFile.uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                videoInfo.setPath(mediaFile.path);
                videoInfo.setUri(mediaFile.uri);
                videoInfo.setDuration(NumberUtils.parse(duration));
                // METADATA_KEY_DURATION is in milliseconds. The time label becomes visible only
                // when that text is numeric, and it stays empty if formatting throws.
                if (NumberUtils.isNumeric(duration)) {
                    ((FragmentPublishWorksBinding) binding).tvVideoTime.setVisibility(View.VISIBLE);
                    String time = "";
                    if (!TextUtils.isEmpty(duration)) {
                        try {
                            time = TimeUtils.format(NumberUtils.parse(duration), "mm:ss");
                        } catch (Exception ignored) {
                            // an unformattable duration leaves the label empty
                        }
                    }
                    ((FragmentPublishWorksBinding) binding).tvVideoTime.setText(time);
                }

                // OPTION_CLOSEST_SYNC takes the sync frame nearest the start. Its pixel size is
                // written to both the metadata and the MediaFile.
                videoFrame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (videoFrame != null) {
                    videoInfo.setWidth(videoFrame.getWidth());
                    videoInfo.setHeight(videoFrame.getHeight());
                    mediaFile.width = videoFrame.getWidth();
                    mediaFile.height = videoFrame.getHeight();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((FragmentPublishWorksBinding) binding).ivVideo.getLayoutParams();
                    params.width = thumbnailSize;
                    params.height = thumbnailSize;
                    ((FragmentPublishWorksBinding) binding).ivVideo.setLayoutParams(params);
                    ((FragmentPublishWorksBinding) binding).ivVideo.setImageBitmap(videoFrame);
                }
                retriever.release();
            } catch (IllegalArgumentException ex) {
                // the video is still added; the layout check below drops it when no frame was read
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (IOException ignored) {
                        // the retriever is discarded either way
                    }
                }
            } catch (IOException ex) {
                // An IOException, which can only come from release on the success path, is
                // rethrown as an unchecked exception.
                throw new RuntimeException(ex);
            }
            selectedMedia.add(mediaFile);
            refreshMediaLayout();
        } else {
            ((FragmentPublishWorksBinding) binding).tvVisibility.setText("广场可见");
            // removeMedia(true) removes and deletes any selected video. The photos themselves are
            // passed to a DelayedTask posted 100 ms later on the fragment's handler.
            removeMedia(true);
            releaseVideo();
            mHandler.postDelayed(new DelayedTask(8, this, mediaFiles), 100);
        }
    }

    /**
     * Shows exactly one of ivAdd, gridView and flVideo. The grid shows when the first item is a
     * photo. The video panel shows when the first item is a video and both videoInfo and
     * videoFrame exist. The add button shows in every other case, including an empty list.
     */
    public final void refreshMediaLayout() {
        com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "checkMediaLayout");
        final List mediaList = selectedMedia;
        if (mediaList.size() > 0) {
            if (!((MediaFile) mediaList.get(0)).isVideo) {
                ((FragmentPublishWorksBinding) binding).ivAdd.setVisibility(View.GONE);
                ((FragmentPublishWorksBinding) binding).gridView.setVisibility(View.VISIBLE);
                ((FragmentPublishWorksBinding) binding).flVideo.setVisibility(View.GONE);
                return;
            } else {
                if (videoInfo != null && videoFrame != null) {
                    ((FragmentPublishWorksBinding) binding).ivAdd.setVisibility(View.GONE);
                    ((FragmentPublishWorksBinding) binding).gridView.setVisibility(View.GONE);
                    ((FragmentPublishWorksBinding) binding).flVideo.setVisibility(View.VISIBLE);
                    return;
                }

                // A video whose metadata or frame is missing is cleared from the list together
                // with any leftover video state, and the page falls through to showing the add
                // button.
                mediaList.clear();
                releaseVideo();
            }
        }
        ((FragmentPublishWorksBinding) binding).ivAdd.setVisibility(View.VISIBLE);
        ((FragmentPublishWorksBinding) binding).gridView.setVisibility(View.GONE);
        ((FragmentPublishWorksBinding) binding).flVideo.setVisibility(View.GONE);
    }

    // Removes and deletes the selected videos when removeVideos is true, otherwise the selected photos.
    public final void removeMedia(boolean removeVideos) {
        if (selectedMedia.size() > 0) {
            boolean isChange = false;

            Iterator iterator = selectedMedia.iterator();
            while (true) {
                MediaFile mediaFile;
                do {
                    if (!iterator.hasNext()) {
                        if (isChange) {
                            // The grid is refreshed once, and only if at least one item was
                            // removed.
                            photoAdapter.notifyDataSetChanged();
                        }

                        return;
                    }

                    mediaFile = (MediaFile) iterator.next();
                } while ((!removeVideos || !mediaFile.isVideo) && (removeVideos || mediaFile.isVideo));

                // Deleting before iterator.remove means a stored copy is removed as well. Items
                // without a key are only dropped from the list.
                deleteMediaFile(mediaFile);
                iterator.remove();
                isChange = true;
            }
        }

    }

    @Override
    public final void loadData() {
        // Fetches the game list. PublishGameListConsumer handles the result and
        // ChatErrorHandler(17) handles any error.
        RequestModel.request(apiService.getGameList(new Object()))
                .subscribe(new PublishGameListConsumer(this), new ChatErrorHandler(17));
    }

    public final void releaseVideo() {
        if (videoInfo != null) {
            videoInfo = null;
        }

        if (videoFrame != null) {
            // A bitmap is never recycled twice. The field is nulled either way, so
            // refreshMediaLayout sees no frame afterwards.
            if (!videoFrame.isRecycled()) {
                videoFrame.recycle();
            }

            videoFrame = null;
        }

    }

    /**
     * Works recursively, one index per call. For files of types 0, other, 0, the calls go: index 0
     * uploads, index 1 skips straight to index 2, index 2 uploads, and index 3 finishes.
     */
    public final void uploadPhotoAt(int position, final ArrayList mediaFiles) {
        com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "uploadPhoto: " + position);
        if (position < mediaFiles.size()) {
            final MediaFile mediaFile = (MediaFile) mediaFiles.get(position);
            if (mediaFile.type == 0) {
                // PhotoUploadCallback receives this position, the file and the whole list, so the
                // upload result is tied to this index.
                CameraConfig.defaults.upload(mediaFile.path, new PhotoUploadCallback(this, position, mediaFile, mediaFiles));
            } else {
                uploadPhotoAt(position + 1, mediaFiles);
            }

        } else {
            // Once position reaches the list size, the finishing TaskRunner(16) runs on the UI
            // thread. This includes an empty list at position 0.
            mContext.runOnUiThread(new TaskRunner(this, 16));
        }
    }

    public final void publishWorks(final ArrayList urlList, final boolean isVideo) {
        // A post needs at least one url, a title or body text. If all three are empty, only a
        // prompt is shown.
        if (urlList.size() == 0
                && TextUtils.isEmpty(((FragmentPublishWorksBinding) binding).etTitle.getText().toString())
                && TextUtils.isEmpty(((FragmentPublishWorksBinding) binding).etContent.getText().toString())) {
            ToastHelper.show("请填写内容~");
            return;
        }

        UserSession2 userSession = UserSession.instance;
        // When no user is logged in, the method does nothing and shows no message.
        if (userSession.isLoggedIn()) {
            showLoading("发布中...");
            PublishWorksParams params = new PublishWorksParams();
            params.setUserId(userSession.getUserId());
            if (selectedGame != null) {
                params.setGameId(selectedGame.game.getId());
                params.addGameCateGory(selectedGame.category.getId());
            }

            params.setTitle(((FragmentPublishWorksBinding) binding).etTitle.getText().toString());
            params.setContent(((FragmentPublishWorksBinding) binding).etContent.getText().toString());
            // Every post is submitted with the status review.
            params.setStatus("review");
            ArrayList<IdParams> visibility = new ArrayList<>();
            // Visibility id 1 is always sent, and id 2 is added only for a video. This matches the
            // two visibility labels set in onImagesSelected.
            visibility.add(new IdParams(String.valueOf(1)));
            if (isVideo) {
                visibility.add(new IdParams(String.valueOf(2)));
            }

            params.setVisibilityList(visibility);
            params.setUrls(urlList);
            // On success, PublishWorksDetailLoader receives the same params and the video flag.
            // Errors go to RequestErrorHandler with code 12.
            RequestModel.request(apiService.publishWorks(params)).subscribe(new com.garretix.app.ui.page.works.PublishWorksDetailLoader(this, params, isVideo), new RequestErrorHandler(this, 12));
        }

    }

    @Override
    public final void onDestroyView() {
        // releaseVideo runs before the view is torn down, so the frame bitmap shown in ivVideo is
        // recycled with it.
        releaseVideo();
        super.onDestroyView();
    }

    public static void deleteMediaFile(MediaFile mediaFile) {
        // Only files with a non-empty key are deleted, from the bucket named in AppConfig. The
        // delete is asynchronous, and its result goes to OssCallbackHandler for that key.
        if (!TextUtils.isEmpty(mediaFile.key)) {
            com.bumptech.glide.d_2.s(3, "PublishWorksFragment", "deletePhoto: " + mediaFile.key);
            OssUploader uploader = CameraConfig.defaults;
            String key = mediaFile.key;
            ((OSSClient) uploader.ossClient)
                    .asyncDeleteObject(new DeleteObjectRequest(AppConfig.getInstance().getOssBucketName(), key),
                    new OssCallbackHandler(key, 0));
        }

    }

    public static void showPublishSuccess(final WorksListInfo.WorksInfo worksInfo, final PublishWorksFragment viewFragment, final boolean isVideo) {
        viewFragment.showMessage("发布成功", 2131755073, 1000, false);
        // The success message and the close both use 1000 ms. The follow-up PublishSuccessRunnable
        // is passed only when worksInfo is non-null, so a null result just closes the page.
        viewFragment.closeDelayed(1000, worksInfo != null ? new PublishSuccessRunnable(2, viewFragment, worksInfo, isVideo) : null);
    }

    public static void openWorksPage(WorksListInfo.WorksInfo worksInfo, PublishWorksFragment viewFragment, boolean isVideo) {
        // Video posts and photo posts open different detail pages. Both get no extra argument and
        // false.
        if (isVideo) {
            PageNavigator.openVideoWorksDetail(viewFragment.mContext, worksInfo, null, false);
        } else {
            PageNavigator.openWorksDetail(viewFragment.mContext, worksInfo, null, false);
        }

    }

    /**
     * Every getBindingFor accessor returns the same binding object. The names differ, but the
     * behaviour is identical.
     */
    public static androidx.viewbinding.ViewBinding getBindingForPublish(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForUpload(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForAdd(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static AppCompatActivity getHostActivity(PublishWorksFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.viewbinding.ViewBinding getBindingForVideo(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForContent(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static UiHandler getMainHandler(PublishWorksFragment fragment) {
        return fragment.mHandler;
    }

    public static AppCompatActivity getActivityContext(PublishWorksFragment fragment) {
        return fragment.mContext;
    }

    public static androidx.viewbinding.ViewBinding getBindingForBack(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForGames(PublishWorksFragment fragment) {
        return fragment.binding;
    }

    public static androidx.viewbinding.ViewBinding getBindingForGrid(PublishWorksFragment fragment) {
        return fragment.binding;
    }

}
