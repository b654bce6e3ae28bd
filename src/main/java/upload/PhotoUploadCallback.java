package upload;

import android.graphics.BitmapFactory;

import com.garretix.app.ui.page.works.PublishWorksFragment;

import java.util.ArrayList;

import app.album.model.MediaFile;
import app.album.model.UploadListener;

/**
 * Result of one photo upload on the publish page. An uploaded photo keeps its object key and URL
 * and the size read from the image, and joins the selected media; a failed one is left out.
 * Either way the next photo is uploaded.
 */
public final class PhotoUploadCallback implements UploadListener {
    public final PublishWorksFragment fragment;
    public final int position;
    public final MediaFile mediaFile;
    public final ArrayList mediaFiles;

    public PhotoUploadCallback(PublishWorksFragment fragment, int position, MediaFile mediaFile, ArrayList mediaFiles) {
        this.fragment = fragment;
        this.position = position;
        this.mediaFile = mediaFile;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final void onComplete(String imageId, String imageUrl) {
        mediaFile.key = imageId;
        mediaFile.url = imageUrl;
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mediaFile.path, size);
        mediaFile.width = Math.max(0, size.outWidth);
        mediaFile.height = Math.max(0, size.outHeight);
        fragment.selectedMedia.add(mediaFile);
        fragment.uploadPhotoAt(position + 1, mediaFiles);
    }

    @Override
    public final void onError(String error) {
        com.bumptech.glide.d_2.s(5, "PublishWorksFragment", "uploadPhoto failed: " + error);
        fragment.uploadPhotoAt(position + 1, mediaFiles);
    }
}
