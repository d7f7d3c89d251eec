/*
 * Update info for a new app build: a download URL, a version string and a description, each with a
 * plain getter and setter.
 */
package com.valrorel.wysd.entry.response;

public class NewVersionEntity {

    private String apkUrl;
    /**
     * Version kept as a String, so comparing it to another version is textual unless the caller
     * parses it.
     */
    private String ver;

    private String describe;

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
