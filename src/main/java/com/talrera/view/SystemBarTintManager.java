/*
 * Holds one activity and sets its window's status bar colour on request.
 */
package com.talrera.view;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Tints the status bar of one activity's window.
 */
public class SystemBarTintManager {
    private final Activity activity;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintColor(int color) {
        // The window must draw the system bar backgrounds itself, or the colour set next is not
        // shown.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
