package com.talrera.compose.net;

/**
 * The outcome of an upload: the server's answer text, or why it failed.
 */
public abstract class HttpAdapter {
    public abstract void onHttpSuccess(String data);

    public abstract void onHttpFail(Throwable t);
}
