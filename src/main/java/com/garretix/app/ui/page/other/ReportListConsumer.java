/*
 * Receives a successful report-type response and hands its list to the report fragment as a
 * successful load. The response data is expected to be a ReportTypeResult, because it is cast
 * before the list is read.
 */
package com.garretix.app.ui.page.other;

import com.garretix.app.data.bean.ReportTypeResult;
import com.garretix.app.data.bean.ReportTypeResult.ReportType;

import io.reactivex.functions.Consumer;

import com.garretix.app.data.BaseResponse;

import java.util.List;

public final class ReportListConsumer implements Consumer {
    public final ReportFragment fragment;

    public ReportListConsumer(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse callback = (BaseResponse) obj;
        List<ReportType> reportTypeList = ((ReportTypeResult) callback.getData()).getReportTypeList();
        // Passing true marks the load as successful. ReportErrorCallback action 0 reports the
        // failure case with false and null.
        this.fragment.requestListFinish(true, reportTypeList);
    }
}
