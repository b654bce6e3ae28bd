package com.garretix.app.data.bean;

import java.util.List;

/**
 * Response wrapper listing report types.
 */
public class ReportTypeResult {

    private List<ReportType> reportTypeList;

    public List<ReportType> getReportTypeList() {
        return reportTypeList;
    }

    public static class ReportType {
        private String id;
        private String typeName;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
