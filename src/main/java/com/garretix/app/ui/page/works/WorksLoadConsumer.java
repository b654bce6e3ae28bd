/*
 * Loads the video works detail page from a works lookup response. The first works in the list
 * replaces the fragment's worksInfo and is bound to the view.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;
import app.util.ToastHelper;

public final class WorksLoadConsumer implements Consumer {
    public final VideoWorksDetailFragment fragment;

    public WorksLoadConsumer(VideoWorksDetailFragment videoWorksDetailFragment) {
        this.fragment = videoWorksDetailFragment;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        BaseResponse apiResponse = (BaseResponse) obj;
        // An empty list keeps the old worksInfo, shows a fixed error toast and calls
        // refreshFinish. The success path does not call refreshFinish here.
        if (((WorksListInfo) apiResponse.getData()).getWorksList().size() > 0) {
            this.fragment.worksInfo = ((WorksListInfo) apiResponse.getData()).getWorksList().get(0);
            this.fragment.bindWorkInfo(false);
            return;
        }
        ToastHelper.show("\u52a0\u8f7d\u6570\u636e\u5f02\u5e38");
        this.fragment.refreshFinish();
    }
}
