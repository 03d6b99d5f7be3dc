package com.talrera.compose.bean;

/**
 * A line for the app's log file; the top activity writes it.
 */
public class LogInfo {
    public String message;

    public LogInfo(String message) {
        this.message = message;
    }
}
