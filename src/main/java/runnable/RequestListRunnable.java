package runnable;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.works.VideoWorksFragment2;

import java.util.List;

/**
 * Second half of a video feed refresh, run once the emptied list is laid out: shows the new first
 * page, or the items from before the refresh when the server sent none.
 */
public final class RequestListRunnable implements Runnable {
    public final VideoWorksFragment2 fragment;
    public final List<WorksListInfo.WorksInfo> oldList;
    public final BaseResponse<WorksListInfo> response;
    public final int kind;

    public RequestListRunnable(VideoWorksFragment2 fragment, List<WorksListInfo.WorksInfo> oldList, BaseResponse<WorksListInfo> response, int kind) {
        this.fragment = fragment;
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
        VideoWorksFragment2.setCurPosition(fragment, 0);
        fragment.requestListFinish(true, list);
    }
}
