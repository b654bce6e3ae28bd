package navigation;

import android.view.View;

import com.garretix.app.ui.album.ui.VideoPreviewFragment;

/**
 * Back buttons of full-screen pages; kind 2 is the video preview's.
 */
public final class BackListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            VideoPreviewFragment.getActivityContext((VideoPreviewFragment) target).onBackPressed();
        }
    }
}
