/*
 * Lets the user pick a report type from a list loaded from the server and then submit a report.
 * initViews reads the ReportParams passed in the host activity's intent and closes the screen if
 * they are missing. loadData refreshes the list; the request's results go to ReportListConsumer
 * and its errors to ReportErrorCallback. The right toolbar button fills the params with
 * selectedType and a reason, then sends them with commitReport.
 */
package com.garretix.app.ui.page.other;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnalyticsTracker;
import androidx.viewbinding.ViewBinding;
import app.callback.CallbackDispatcher;
import app.util.ToastHelper;

import com.garretix.app.data.ApiService;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.ReportTypeResult;
import com.garretix.app.databinding.FragmentCommonRecyclerBinding;
import com.garretix.app.ui.adapter.ReportTypeListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class ReportFragment extends ReportHiltFragment {


    /**
     * Must be non-null before requestList or onRightBTClick runs, since both call it directly.
     */
    public ApiService apiService;
    public ReportParams reportParams;
    public ReportTypeListAdapter typeAdapter;
    public ReportTypeResult.ReportType selectedType;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecyclerBinding.inflate(getLayoutInflater());
    }


    @Override
    public final RecyclerView getRecyclerView() {
        return ((FragmentCommonRecyclerBinding) binding).recyclerView;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Reads the serialized params stored under the "reportData" extra of the host activity's
        // intent.
        reportParams = (ReportParams) mContext.getIntent().getSerializableExtra("reportData");
        if (reportParams == null) {
            ToastHelper.show("参数错误~");
            mContext.finish();
        }
    }

    @Override
    public final void loadData() {
        refreshList();
    }


    @Override
    public final void requestList(int page) {
        // The page argument is ignored: the whole type list comes from one request built with an
        // empty Object argument.
        RequestModel.request(apiService.getReportType(new Object())).subscribe(new ReportListConsumer(this), new ReportErrorCallback(this, 0));
    }

    @Override
    public final String rightBTStr() {
        return "提交";
    }

    @Override
    public final void onRightBTClick() {
        if (selectedType == null) {
            ToastHelper.show("请选择类型");
            return;
        }

        showLoading();

        reportParams.setReportTypeId(selectedType.getId());
        // If reasonInput is null, otherReason stays null and the reason falls back to the type
        // name below.
        String otherReason = typeAdapter.reasonInput != null ? typeAdapter.reasonInput.getText().toString() : null;
        if (typeAdapter.reasonInput != null && typeAdapter.reasonInput.hasFocus()) {
            typeAdapter.reasonInput.clearFocus();
            AnalyticsTracker.hideKeyboard(mContext.getWindow());
        }
        // Example: with a type chosen and the reason box empty, the reason sent is the type's
        // name; any typed text replaces it.
        if (TextUtils.isEmpty(otherReason)) {
            reportParams.setReason(selectedType.getTypeName());
        } else {
            reportParams.setReason(otherReason);
        }
        // Success goes to CallbackDispatcher with code 20 and failure to ReportErrorCallback with
        // code 1, which separates it from the list request's code 0.
        RequestModel.request(apiService.commitReport(reportParams)).subscribe(new CallbackDispatcher(this, 20), new ReportErrorCallback(this, 1));
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        // Created once and reused, so later calls return the same adapter with its child click
        // listener already attached.
        if (typeAdapter == null) {
            typeAdapter = new ReportTypeListAdapter();
            typeAdapter.addChildClickViewIds(2131362374);
            typeAdapter.setOnItemChildClickListener(new ReportTypeClickListener(this));
        }
        return typeAdapter;
    }

}
