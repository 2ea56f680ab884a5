package com.brataren.oneapps.entity;

/**
 * An uploaded identity photo: the url the server keeps it at, and the local file name that tells
 * the front image from the back.
 */
public class UploadEntity {

    private String filename;
    private String url;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
