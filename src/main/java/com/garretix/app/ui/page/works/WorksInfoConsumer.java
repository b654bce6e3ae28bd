/*
 * Success handler for loading a work's detail. It stores the first entry of the returned works
 * list as the fragment's worksInfo, binds it to the views, then loads the comments. An empty list
 * shows a data-error toast and ends the refresh.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;
import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;
import app.util.ToastHelper;

public final class WorksInfoConsumer implements Consumer{
    public final WorksDetailFragment fragment;

    public WorksInfoConsumer(WorksDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        BaseResponse<WorksListInfo> apiResponse = (BaseResponse<WorksListInfo>) result;

        // Only index 0 is used, even when the list holds more works. worksInfo is assigned before
        // bindWorksInfo and loadCommentList are called.
        if (apiResponse.getData().getWorksList().size() > 0) {
            WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) apiResponse.getData().getWorksList().get(0);
            fragment.worksInfo = worksInfo;
            fragment.bindWorksInfo();
            fragment.loadCommentList();
            return;
        }
        // The toast reads "data load error". refreshFinish is called here because no comment load
        // follows on this path.
        ToastHelper.show("加载数据异常");
        fragment.refreshFinish();
    }
}
