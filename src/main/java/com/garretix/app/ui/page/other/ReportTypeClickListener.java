/*
 * Keeps at most one report type selected in the report list. A tap on a row's select icon either
 * toggles the current selection or moves the selection to the tapped row. The fragment's
 * selectedType field tracks the selected row, or holds null when none is selected.
 */
package com.garretix.app.ui.page.other;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garretix.app.R;
import com.garretix.app.data.bean.ReportTypeResult.ReportType;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ReportTypeClickListener implements OnItemChildClickListener {
    public final ReportFragment fragment;

    public ReportTypeClickListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        ReportFragment fragment = this.fragment;
        ReportType reportType = (ReportType) fragment.typeAdapter.getData().get(i);
        // Clicks on the row's other child views are ignored.
        if (view.getId() == R.id.iv_select) {
            // Tapping the selected type toggles it; tapping another one moves the single selection
            if (fragment.selectedType == reportType) {
                reportType.setSelect(!reportType.isSelect());
                fragment.typeAdapter.notifyItemChanged(i);
                // After a toggle off, the field is cleared, so the next tap on this row takes the
                // move path and selects it again.
                if (!fragment.selectedType.isSelect()) {
                    fragment.selectedType = null;
                    return;
                }
                return;
            }
            ReportType reportType2 = fragment.selectedType;
            if (reportType2 != null) {
                reportType2.setSelect(false);
            }
            reportType.setSelect(true);
            fragment.selectedType = reportType;
            // Two rows change here, the old selection and the new one, so the whole list is
            // refreshed. For example, with row 0 selected, tapping row 2 clears row 0, sets row 2
            // and redraws both.
            fragment.typeAdapter.notifyDataSetChanged();
        }
    }
}
