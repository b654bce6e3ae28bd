/*
 * Builds report bodies for three scenes: a comment, a work or an account. The constructor is
 * private, so instances come only from the three static builders, each of which stamps its scene
 * constant and the reporter id read from UserSession at build time. Reason and report type are
 * left null for the caller to fill with setters afterwards.
 */
package com.garretix.app.data.bean;

import session.UserSession;

import java.io.Serializable;

public class ReportParams implements Serializable {

    private String commentRowId;
    private String reason;
    private String reportedUserId;
    private String reporterId;
    private String reportTypeId;
    private String reportScene;
    private String workId;

    /**
     * These three strings are the only values the builders put into reportScene; setReportScene is
     * public, so any other string can still be set later.
     */
    private static final String SCENE_COMMENT = "comment";
    private static final String SCENE_WORKS = "work";
    private static final String SCENE_ACCOUNT = "account";


    private ReportParams() {
    }

    /**
     * Fills commentRowId and leaves workId null.
     */
    public static ReportParams buildCommentReport(String reportedUserId, String commentId) {
        ReportParams params = new ReportParams();
        params.setReportScene(SCENE_COMMENT);
        // The reporter id is read from UserSession.instance when the builder runs, so the object
        // keeps that value even if the session user changes later.
        params.setReporterId(UserSession.instance.getUserId());
        params.setReportedUserId(reportedUserId);
        params.setCommentRowId(commentId);
        return params;
    }

    /**
     * Fills workId and leaves commentRowId null.
     */
    public static ReportParams buildWorksReport(String reportedUserId, String worksId) {
        ReportParams params = new ReportParams();
        params.setReportScene(SCENE_WORKS);
        params.setReporterId(UserSession.instance.getUserId());
        params.setReportedUserId(reportedUserId);
        params.setWorkId(worksId);
        return params;
    }

    /**
     * Sets neither commentRowId nor workId, only the reported user and reporter.
     */
    public static ReportParams buildUserReport(String reportedUserId) {
        ReportParams params = new ReportParams();
        params.setReportScene(SCENE_ACCOUNT);
        params.setReporterId(UserSession.instance.getUserId());
        params.setReportedUserId(reportedUserId);
        return params;
    }

    public String getCommentRowId() {
        return commentRowId;
    }

    public String getReason() {
        return reason;
    }

    public String getReportScene() {
        return reportScene;
    }

    public String getReportTypeId() {
        return reportTypeId;
    }

    public String getReportedUserId() {
        return reportedUserId;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setCommentRowId(String commentRowId) {
        this.commentRowId = commentRowId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReportScene(String reportScene) {
        this.reportScene = reportScene;
    }

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setReportedUserId(String reportedUserId) {
        this.reportedUserId = reportedUserId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
