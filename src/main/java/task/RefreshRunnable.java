package task;

import android.text.TextUtils;

import com.garretix.app.data.BaseResponse;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.DiscoverRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The second half of a list refresh, run once the emptied list has been drawn (kind 2: the
 * discover page). The new page of works goes on top, followed by the kept items it does not repeat.
 */
public final class RefreshRunnable implements Runnable {
    public final Object owner;
    public final List<WorksListInfo.WorksInfo> keptItems;
    public final Object result;
    public final int kind;

    public RefreshRunnable(Object owner, List<WorksListInfo.WorksInfo> keptItems, Object result, int kind) {
        this.owner = owner;
        this.keptItems = keptItems;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WorksListInfo info = (WorksListInfo) ((BaseResponse) result).getData();
        List<WorksListInfo.WorksInfo> list = new ArrayList<>();
        if (info != null && info.getWorksList() != null) {
            list.addAll(info.getWorksList());
        }
        for (WorksListInfo.WorksInfo kept : keptItems) {
            boolean repeated = false;
            for (WorksListInfo.WorksInfo item : list) {
                if (TextUtils.equals(item.getId(), kept.getId())) {
                    repeated = true;
                    break;
                }
            }
            if (!repeated) {
                list.add(kept);
            }
        }
        ((DiscoverRefreshListener) owner).fragment.requestListFinish(true, list);
    }
}
