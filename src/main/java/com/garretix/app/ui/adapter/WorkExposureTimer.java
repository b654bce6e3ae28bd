/*
 * Stores the current time under the work's id in ExposureTracker's shared store each time the
 * tracked view reports an exposure; VideoListAdapter2 attaches one per bound item.
 */
package com.garretix.app.ui.adapter;

import com.garretix.app.data.bean.WorksListInfo;

import exposure.ExposureCallback;
import exposure.ExposureStore;
import exposure.ExposureTracker;

/**
 * 作品曝光回调
 */
public final class WorkExposureTimer implements ExposureCallback {
    public final WorksListInfo.WorksInfo info;

    public WorkExposureTimer(WorksListInfo.WorksInfo info) {
        this.info = info;
    }

    @Override
    public final void onExposed() {
        ExposureStore store = ExposureTracker.store;
        // Skipped for a null work.
        if (info != null) {
            store.exposedTimes.put(info.getId(), System.currentTimeMillis());
        }
    }
}
