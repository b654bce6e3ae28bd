package delay;

import com.garretix.app.ui.page.works.PublishWorksFragment;

import java.util.ArrayList;

/**
 * Photos picked on the publish page, handled once the page has settled: the upload of the picked
 * files starts with the first one, behind a loading dialog.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final PublishWorksFragment fragment;
    public final ArrayList mediaFiles;

    public DelayedTask(int kind, PublishWorksFragment fragment, ArrayList mediaFiles) {
        this.kind = kind;
        this.fragment = fragment;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final void run() {
        fragment.showLoading("上传中...");
        fragment.uploadPhotoAt(0, mediaFiles);
    }
}
