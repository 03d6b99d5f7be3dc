// Stand-in for the mini-program host SDK (com.shenzhen.minisdk, no public artifact): no mini
// program runs; the page that openUniToPath opens is kept as the shown page until closeCurrentUni
// (isRunning says so), and each opened path and each event the app sends back is printed. The
// page's own events are posted by the start ("mini:NAME={json}"); activities meant to open above
// it are started from the application.
package com.shenzhen.minisdk;

import android.app.ActivityThread;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiniManager {
    private static final MiniManager INSTANCE = new MiniManager();
    private String appName;
    private String shownPath;

    private MiniManager() {
    }

    public static MiniManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return shownPath != null;
    }

    public void openUniToPath(String path) {
        shownPath = path;
        print("open " + path);
    }

    public void openRemoteUni() {
        print("open remote " + appName);
    }

    public void closeCurrentUni() {
        print("close " + shownPath);
        shownPath = null;
    }

    public void startActivityForUni(Intent intent) {
        ActivityThread.currentApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void sendEvent(String event, String data) {
        print("event " + event + " " + data);
    }

    private static void print(String what) {
        System.out.println("[mini] " + what);
        Log.i("MiniManager", what);
    }

    /** The newer mini program package that the host names (a plain name; nothing is downloaded). */
    public String getWgtUrl() {
        return "mini/app.wgt";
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
