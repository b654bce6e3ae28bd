/*
 * Takes the works-detail response and reports publish success with the first returned work. When
 * the list is empty it passes null instead. The stored flag goes to showPublishSuccess unchanged.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

import io.reactivex.functions.Consumer;
import com.garretix.app.data.BaseResponse;

public final class PublishWorksInfoConsumer implements Consumer {
    public final PublishWorksFragment fragment;
    public final boolean navigateBack;

    public PublishWorksInfoConsumer(PublishWorksFragment fragment, boolean navigateBack) {
        this.fragment = fragment;
        this.navigateBack = navigateBack;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        // With two works in the list the first one is passed; an empty list passes null, the same
        // value the error handler uses.
        PublishWorksFragment.showPublishSuccess(((WorksListInfo) response.getData()).getWorksList().size() > 0 ? (WorksListInfo.WorksInfo) ((WorksListInfo) response.getData()).getWorksList().get(0) : null, this.fragment, this.navigateBack);
    }
}
