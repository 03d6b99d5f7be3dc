package com.talrera.module.main;

/**
 * Event posted when the server answers 302: sign in again quietly with the current session, then
 * open url (an app:// route or a web page) when it is set. HomeActivity handles it.
 */
public class AutoReLogin {
    public final String url;

    public AutoReLogin(String url) {
        this.url = url;
    }
}
