/*
 * Opens the detail page for the first work in a WorksListInfo reply, using the stored activity. It
 * picks the video detail page when isVideo is true and the general detail page otherwise.
 */
package app.chat;

import android.app.Activity;

import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.PageNavigator;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import app.util.ToastHelper;

public final class WorksOpenHandler implements Consumer {
    public final Activity activity;

    public WorksOpenHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse actionCallback = (BaseResponse) obj;
        // An empty works list opens nothing and shows a toast saying the data failed to load.
        if (((WorksListInfo) actionCallback.getData()).getWorksList().size() > 0) {
            WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) ((WorksListInfo) actionCallback.getData()).getWorksList().get(0);
            if (worksInfo.isVideo()) {
                PageNavigator.openVideoWorksDetail(this.activity, worksInfo, null, false);
                return;
            } else {
                PageNavigator.openWorksDetail(this.activity, worksInfo, null, false);
                return;
            }
        }
        ToastHelper.show("加载数据异常");
    }
}
