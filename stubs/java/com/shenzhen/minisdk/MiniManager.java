// Stand-in for the mini-program host SDK (com.shenzhen.minisdk, no public artifact): no mini
// program ever runs, so opening one does nothing and its events have no receiver; activities
// meant to open above it are started from the application.
package com.shenzhen.minisdk;

import android.app.ActivityThread;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiniManager {
    private static final MiniManager INSTANCE = new MiniManager();
    private String appName;

    private MiniManager() {
    }

    public static MiniManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return false;
    }

    public void openUniToPath(String path) {
    }

    public void openRemoteUni() {
    }

    public void closeCurrentUni() {
    }

    public void startActivityForUni(Intent intent) {
        ActivityThread.currentApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void sendEvent(String event, String data) {
    }

    /** The download address of a newer mini program package: none here. */
    public String getWgtUrl() {
        return "";
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /** The checksum of the downloaded package; nothing is downloaded here. */
    public void setRealFileMD5(String realFileMD5) {
    }

    /** The package's name, as last set. */
    public JSONObject getMiniVersionInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("name", appName);
        } catch (JSONException ignored) {
        }
        return info;
    }
}
