package com.talrera.compose.main;

/**
 * Gets the device id to log in with, or "-2" when the phone-state permission is missing.
 */
public interface CheckListener {
    void doNext(String imei);
}
