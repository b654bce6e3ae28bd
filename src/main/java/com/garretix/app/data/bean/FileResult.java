/*
 * Pairs a fileSource string with a message string; both are plain stored values and read null
 * until set.
 */
package com.garretix.app.data.bean;

public class FileResult {

    private String fileSource;
    private String msg;

    public String getFileSource() {
        return fileSource;
    }

    public String getMsg() {
        return msg;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
