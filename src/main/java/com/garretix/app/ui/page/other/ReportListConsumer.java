package com.garretix.app.ui.page.other;

import com.garretix.app.data.bean.ReportTypeResult;
import com.garretix.app.data.bean.ReportTypeResult.ReportType;

import functions.ResultConsumer;

import response.ActionCallback;

import java.util.List;

public final class ReportListConsumer implements ResultConsumer {
    public final ReportFragment fragment;

    public ReportListConsumer(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ActionCallback callback = (ActionCallback) obj;
        List<ReportType> reportTypeList = ((ReportTypeResult) callback.getData()).getReportTypeList();
        this.fragment.requestListFinish(true, reportTypeList);
    }
}
