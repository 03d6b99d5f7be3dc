package com.talrera.compose.bean;

/**
 * One file to upload: it is posted with key, token and bucket to the servlet under url.
 */
public class UploadType {
    public final String key;
    public final String url;
    public final String servlet;
    public final String token;
    public final String bucket;
    public final String path;

    public UploadType(String key, String url, String servlet, String token, String bucket, String path) {
        this.key = key;
        this.url = url;
        this.servlet = servlet;
        this.token = token;
        this.bucket = bucket;
        this.path = path;
    }
}
