package com.garretix.app.ui.page.other;

import android.view.View;

import adapters.RecyclerAdapter;

import com.garretix.app.R;
import com.garretix.app.data.bean.ReportTypeResult.ReportType;

import listeners.ItemClickListener;

public final class ReportTypeClickListener implements ItemClickListener {
    public final ReportFragment fragment;

    public ReportTypeClickListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(RecyclerAdapter recyclerAdapter, View view, int i) {
        ReportFragment fragment = this.fragment;
        ReportType reportType = (ReportType) fragment.typeAdapter.data.get(i);
        if (view.getId() == R.id.iv_checker) {
            // Tapping the selected type toggles it; tapping another one moves the single selection
            if (fragment.selectedType == reportType) {
                reportType.setSelect(!reportType.isSelect());
                fragment.typeAdapter.notifyItemChanged(i);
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
            fragment.typeAdapter.notifyDataSetChanged();
        }
    }
}
