package com.talrera.compose.bean;

/**
 * The outcome of a share: code 1 done, 2 cancelled, 3 failed, 4 warning.
 */
public class ShareRespond {
    public String sharePlatform;
    public int code;
    public String msg;
}
