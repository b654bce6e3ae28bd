package runnable;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.DiscoverRefreshListener;
import com.garretix.app.ui.page.works.VideoWorksFragment2;
import com.garretix.lib_common.base.BaseRecyclerFragment;

import java.util.List;

/**
 * Second half of a feed refresh, run once the emptied list is laid out: shows the new first page,
 * or the items from before the refresh when the server sent none. kind 2 is the plaza feed (owner
 * its DiscoverRefreshListener), any other kind the video feed (owner the VideoWorksFragment2).
 */
public final class RequestListRunnable implements Runnable {
    public final Object owner;
    public final List<WorksListInfo.WorksInfo> oldList;
    public final BaseResponse<WorksListInfo> response;
    public final int kind;

    public RequestListRunnable(Object owner, List<WorksListInfo.WorksInfo> oldList, BaseResponse<WorksListInfo> response, int kind) {
        this.owner = owner;
        this.oldList = oldList;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<WorksListInfo.WorksInfo> list = response.getData() != null ? response.getData().getWorksList() : null;
        if (list == null || list.isEmpty()) {
            list = oldList;
        }
        BaseRecyclerFragment fragment;
        if (kind == 2) {
            fragment = ((DiscoverRefreshListener) owner).fragment;
        } else {
            fragment = (VideoWorksFragment2) owner;
            VideoWorksFragment2.setCurPosition((VideoWorksFragment2) owner, 0);
        }
        fragment.requestListFinish(true, list);
    }
}
