// Replaces hjq Toast's ToastUtils (com.github.getActivity:Toaster, not served): shows a short toast.
package com.hjq.toast;

import android.app.ActivityThread;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
