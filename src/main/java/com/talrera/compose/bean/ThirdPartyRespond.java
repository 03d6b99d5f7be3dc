package com.talrera.compose.bean;

/**
 * The outcome of a third-party sign-in ("wx", "douyin"): code 1 with the user, any other code failed.
 */
public class ThirdPartyRespond {
    public int code;
    public String platform;
    public ThirdPartyUser user;

    public ThirdPartyRespond(int code, String platform) {
        this.code = code;
        this.platform = platform;
    }
}
