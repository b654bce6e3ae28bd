/*
 * Holds the app's configuration values, one field per key in app_config.json, built by AppConfig
 * and shared through its static instance. Each field's Gson SerializedName annotation fixes the
 * JSON key it maps to, so renaming a Java field leaves the key unchanged. Any key absent from the
 * file leaves its field null.
 */
package com.garretix.app.config;

import com.google.gson.annotations.SerializedName;

public class ConfigBean {
    @SerializedName("apiBaseUrl")
    private String apiBaseUrl;
    @SerializedName("cozeApiBaseUrl")
    private String cozeApiBaseUrl;
    @SerializedName("hxSdkId")
    private String hxSdkId;
    /**
     * Declared as Integer rather than int, so a missing imSdkId key yields null instead of 0, and
     * callers that unbox it need a null check first.
     */
    @SerializedName("imSdkId")
    private Integer imSdkId;
    @SerializedName("ossAccessKeyId")
    private String ossAccessKeyId;
    @SerializedName("ossAccessKeySecret")
    private String ossAccessKeySecret;
    @SerializedName("ossBucketName")
    private String ossBucketName;
    @SerializedName("ossEndpoint")
    private String ossEndpoint;
    @SerializedName("reviewerRoleName")
    private String reviewerRoleName;
    @SerializedName("seedGroupName")
    private String seedGroupName;

    /**
     * Getters return the stored value directly with no default, so each one can return null when
     * its key was missing from the JSON.
     */
    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public String getCozeApiBaseUrl() {
        return cozeApiBaseUrl;
    }

    public String getHxSdkId() {
        return hxSdkId;
    }

    public Integer getImSdkId() {
        return imSdkId;
    }

    public String getOssAccessKeyId() {
        return ossAccessKeyId;
    }

    public String getOssAccessKeySecret() {
        return ossAccessKeySecret;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public String getReviewerRoleName() {
        return reviewerRoleName;
    }

    public String getSeedGroupName() {
        return seedGroupName;
    }

    /**
     * Setters exist for every field except cozeApiBaseUrl and ossEndpoint, so those two can change
     * only by editing the JSON. A setter called on the object from AppConfig.getInstance changes
     * what every later reader of that shared instance sees.
     */
    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public void setHxSdkId(String hxSdkId) {
        this.hxSdkId = hxSdkId;
    }

    public void setImSdkId(Integer imSdkId) {
        this.imSdkId = imSdkId;
    }

    public void setOssAccessKeyId(String ossAccessKeyId) {
        this.ossAccessKeyId = ossAccessKeyId;
    }

    public void setOssAccessKeySecret(String ossAccessKeySecret) {
        this.ossAccessKeySecret = ossAccessKeySecret;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public void setReviewerRoleName(String reviewerRoleName) {
        this.reviewerRoleName = reviewerRoleName;
    }

    public void setSeedGroupName(String seedGroupName) {
        this.seedGroupName = seedGroupName;
    }

}
