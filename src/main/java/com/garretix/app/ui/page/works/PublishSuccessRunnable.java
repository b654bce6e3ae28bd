package com.garretix.app.ui.page.works;

import com.garretix.app.data.bean.WorksListInfo;

/**
 * Runs when the publish page closes after a successful publish: opens the new work's page.
 */
public final class PublishSuccessRunnable implements Runnable {
    public final int kind;
    public final PublishWorksFragment fragment;
    public final WorksListInfo.WorksInfo worksInfo;
    public final boolean isVideo;

    public PublishSuccessRunnable(int kind, PublishWorksFragment fragment, WorksListInfo.WorksInfo worksInfo, boolean isVideo) {
        this.kind = kind;
        this.fragment = fragment;
        this.worksInfo = worksInfo;
        this.isVideo = isVideo;
    }

    @Override
    public final void run() {
        PublishWorksFragment.openWorksPage(worksInfo, fragment, isVideo);
    }
}
