/*
 * Serializable update record; getters cover three fields, while mustUpdate is read directly.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class VersionInfoBean implements Serializable {
    public String newestVersion;
    public String downloadAddr;//下载地址，多个以#分隔
    public String verIntro;
    public int mustUpdate;//2 强制更新

    public String getNewestVersion() {
        return newestVersion;
    }

    /**
     * Returns the joined text unsplit; callers split out each address themselves.
     */
    public String getDownloadAddr() {
        return downloadAddr;
    }

    public String getVerIntro() {
        return verIntro;
    }
}
