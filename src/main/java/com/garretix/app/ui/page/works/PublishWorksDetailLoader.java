/*
 * Handles the publish response. When the response data is a non-empty works id, it fetches that
 * work's detail for the publishing user. The result goes to the info consumer or, on failure, to
 * the error handler. An empty id skips the fetch and reports success directly. Every route ends in
 * showPublishSuccess, with the same boolean passed through unchanged.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;

import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.data.bean.PublishWorksParams;

import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

public final class PublishWorksDetailLoader implements Consumer {
    public final PublishWorksFragment fragment;
    public final PublishWorksParams params;
    public final boolean isEdit;

    public PublishWorksDetailLoader(PublishWorksFragment fragment, PublishWorksParams params, boolean isEdit) {
        this.fragment = fragment;
        this.params = params;
        this.isEdit = isEdit;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        // The data is read as a string id; both null and a zero-length id count as empty and go
        // straight to success with no works info.
        if (!TextUtils.isEmpty((CharSequence) response.getData())) {
            String userId = this.params.getUserId();
            String worksId = (String) response.getData();
            CommonParams commonParams = new CommonParams();
            commonParams.setUserId(userId);
            commonParams.setId(worksId);
            RequestModel.request(this.fragment.apiService.getWorkDetailById(commonParams)).subscribe(new PublishWorksInfoConsumer(this.fragment, this.isEdit), new PublishWorksLoadErrorHandler(this.fragment, this.isEdit));
        } else {
            PublishWorksFragment.showPublishSuccess(null, this.fragment, this.isEdit);
        }
    }
}
