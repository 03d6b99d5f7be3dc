package com.talrera.compose.net;

import java.io.File;

/**
 * Follows a download: progress (0-100) comes on the download thread, success and failure on the main
 * thread. onProgress and onComplete are the short forms of the progress and success calls.
 */
public class HttpDownloadAdapter {
    public void onDownloadProgressChange(File file, int progress) {
        onProgress(file, progress);
    }

    public void onDownloadSuccess(File file) {
        onComplete(file);
    }

    public void onDownloadFail(File file, Throwable e) {
    }

    public void onProgress(File file, int progress) {
    }

    public void onComplete(File file) {
    }
}
