package worker;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.works.VideoWorksFragment2;

import java.util.List;

/**
 * Second half of a pull-to-refresh on the video feed, run once the emptied list is laid out: the
 * same items are shown again from the top, which restarts playback at the first one.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final VideoWorksFragment2 fragment;
    public final List<WorksListInfo.WorksInfo> items;

    public RefreshRunnable(int kind, VideoWorksFragment2 fragment, List<WorksListInfo.WorksInfo> items) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        VideoWorksFragment2.setCurPosition(fragment, 0);
        fragment.requestListFinish(true, items);
    }
}
