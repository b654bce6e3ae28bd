/*
 * Holds the PhotoView of one image page. It applies the adapter's zoomable flag when the holder is
 * created and attaches a photo-tap listener built from this holder.
 */
package app.album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraSettings;
import com.github.chrisbanes.photoview.PhotoView;
import com.garretix.app.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageListAdapter adapter;
    public final PhotoView photoView;

    public PhotoViewHolder(ImageListAdapter imageListAdapter, View view) {
        super(view);
        this.adapter = imageListAdapter;
        view.getContext();
        this.photoView = (PhotoView) view.findViewById(R.id.photo);
        photoView.setZoomable(imageListAdapter.zoomable);
        photoView.setOnPhotoTapListener(new CameraSettings(this, 28));
    }
}
