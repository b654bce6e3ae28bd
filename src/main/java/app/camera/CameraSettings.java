package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.album.PhotoViewHolder;
import app.album.model.MediaFile;
import app.album.model.MediaRecord;
import app.album.model.PhotoData;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.garretix.app.ui.album.ui.BasePictureFragment;

import java.util.ArrayList;

/**
 * Small callbacks merged into one class; kind picks the one that runs.
 * 5: the toast settings, holding the application context; 26: the album result of a
 * BasePictureFragment; 27, 29: swipe-to-close of the image list / single image viewer;
 * 28: a tap on a full-screen photo closes its viewer.
 */
public final class CameraSettings implements ActivityResultCallback, OnPhotoTapListener {
    public final Object owner;
    public final int kind;
    public final boolean flag;
    public Context context;

    public CameraSettings(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.flag = false;
    }

    public CameraSettings(int kind, boolean flag) {
        this.owner = null;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * released is true when the swipe controller leaves the closing to this callback; otherwise
     * it has already finished the activity itself.
     */
    public final void onSwipeDismiss(boolean released) {
        if (released && (kind == 27 || kind == 29)) {
            ((Activity) owner).finishAfterTransition();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (kind != 26) {
            return;
        }
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        // The picker answers with code 0 and a PhotoData; backing out gives no data.
        if (result.getResultCode() != 0 || data == null || data.getExtras() == null) {
            return;
        }
        PhotoData photoData = (PhotoData) data.getExtras().get("photoData");
        if (photoData == null) {
            return;
        }
        ArrayList<MediaFile> files = new ArrayList<>();
        for (MediaRecord record : photoData.mediaList) {
            MediaFile file = new MediaFile();
            file.id = record.path;
            file.path = record.key;
            file.uri = record.uri;
            file.duration = record.dateAdded;
            file.isVideo = record.selected;
            files.add(file);
        }
        ((BasePictureFragment) owner).onImagesSelected(files);
    }

    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        if (kind == 28) {
            Context viewContext = ((PhotoViewHolder) owner).itemView.getContext();
            if (viewContext instanceof Activity) {
                ((Activity) viewContext).onBackPressed();
            }
        }
    }
}
