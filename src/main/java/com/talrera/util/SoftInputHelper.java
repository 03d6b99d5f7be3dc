package com.talrera.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's visible height and reports when the soft keyboard shows or hides.
 */
public class SoftInputHelper {
    private final View root;
    private OnKeyboardListener listener;
    private boolean shown;

    public SoftInputHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::check);
    }

    public void setKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    /** The keyboard counts as shown once it covers more than a quarter of the window. */
    private void check() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        boolean nowShown = covered > root.getHeight() / 4;
        if (nowShown != shown) {
            shown = nowShown;
            if (listener != null) listener.onKeyboard(shown, shown ? covered : 0);
        }
    }

    public interface OnKeyboardListener {
        void onKeyboard(boolean showKeyboard, int keyboardHeight);
    }
}
