package com.talrera.compose.util;

import android.view.View;
import android.view.Window;

public final class LUtils {
    private LUtils() {
    }

    /**
     * Hides the navigation bar until the user swipes it in; the layout keeps the full screen.
     */
    public static void hideNavigationBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
