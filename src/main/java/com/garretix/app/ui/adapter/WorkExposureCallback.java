/*
 * Exposure callback that records when a work was last seen, keyed by the work's id in
 * ExposureTracker's shared store.
 */
package com.garretix.app.ui.adapter;

import com.garretix.app.data.bean.WorksListInfo;

import exposure.ExposureCallback;
import exposure.ExposureStore;
import exposure.ExposureTracker;

public final class WorkExposureCallback implements ExposureCallback {
    public final WorksListInfo.WorksInfo info;

    public WorkExposureCallback(WorksListInfo.WorksInfo info) {
        this.info = info;
    }

    @Override
    public final void onExposed() {
        ExposureStore store = ExposureTracker.store;
        // A null work records nothing; the stamp is wall-clock milliseconds.
        if (info != null) {
            store.exposedTimes.put(info.getId(), System.currentTimeMillis());
        }
    }
}
