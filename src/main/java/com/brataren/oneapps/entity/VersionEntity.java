/*
 * Plain holder for the version-check reply. It has two int flags compared against 1, the version
 * name and the apk url, each with a getter and setter and no logic.
 */
package com.brataren.oneapps.entity;

/**
 * Result of the version check. newVersion 1 means an update exists; isforce 1 means it is
 * mandatory.
 */
public class VersionEntity {

    private int newVersion;
    /**
     * An int flag rather than a boolean, so any value other than 1, including an unset 0, is read
     * as not mandatory.
     */
    private int isforce;
    private String versionName;
    private String apkUrl;

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public int getIsforce() {
        return isforce;
    }

    public void setIsforce(int isforce) {
        this.isforce = isforce;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }
}
