/*
 * Handles long presses on DiscoverCircleFragment row children: on the content text or image it
 * builds works-report parameters from the author and work ids and opens a report option dialog in
 * the fragment's child fragment manager.
 */
package com.garretix.app.ui.page;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretix.app.R;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.page.user.OptionMoreDialogFragment;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import option.ReportOptionCallback;

public final class DiscoverCircleLongClickListener implements OnItemChildLongClickListener {
    public final DiscoverCircleFragment fragment;

    public DiscoverCircleLongClickListener(DiscoverCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int index) {
        WorksListInfo.WorksInfo worksInfo = (WorksListInfo.WorksInfo) DiscoverCircleFragment.getListAdapter(fragment).getData().get(index);
        if (view.getId() == R.id.tv_content || view.getId() == R.id.iv_image) {
            ReportParams params = ReportParams.buildWorksReport(worksInfo.getUserId(), worksInfo.getId());
            showMoreDialog(this, params);
            return true;
        }
        // Any other view returns false, leaving the long press unconsumed.
        return false;
    }

    private void showMoreDialog(DiscoverCircleLongClickListener fragment, ReportParams params) {
        // The parameter named fragment is this listener; fragment.fragment reaches the page. The 4
        // is passed unchanged to ReportOptionCallback, whereas DiscoverLongClickListener passes 5.
        OptionMoreDialogFragment optionDialog = new OptionMoreDialogFragment("举报作品", new ReportOptionCallback(4, fragment, params));
        optionDialog.show(fragment.fragment.getChildFragmentManager(), "UserDetailMoreActionFragment");
    }
}
