package com.talrera.bean;

/**
 * A server error posted on the event bus: 333 business lock, 302 re-login at url, 303/304 login
 * expired, 300 show msg.
 */
public class ErrorCode {
    private int code;
    public String msg;
    public String url;

    public int getCode() {
        return code;
    }
}
