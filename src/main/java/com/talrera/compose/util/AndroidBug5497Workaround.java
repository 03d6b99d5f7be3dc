package com.talrera.compose.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * In a full-screen window the soft keyboard does not resize the content; this sizes the content's
 * first child to end where the visible part of the window ends.
 */
public final class AndroidBug5497Workaround {
    private final View child;
    private final int[] location = new int[2];
    private final Rect visible = new Rect();
    private int lastHeight;

    private AndroidBug5497Workaround(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void resize() {
        child.getWindowVisibleDisplayFrame(visible);
        child.getLocationOnScreen(location);
        int height = visible.bottom - location[1];
        if (height > 0 && height != lastHeight) {
            lastHeight = height;
            child.getLayoutParams().height = height;
            child.requestLayout();
        }
    }
}
