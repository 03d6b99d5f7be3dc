/*
 * Callers may pass text from any thread: show checks for empty text on the caller's thread and
 * defers inflating the view and building the Toast to the main looper through AppExecutors.
 */
package com.talrera.compose.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talrera.compose.R;
import com.talrera.compose.main.ComposeManager;

/**
 * Shows a text in the module's toast view (dialog_toast_view), from any thread; empty texts are not shown.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        // Everything that touches views runs inside the posted task, because views and Toasts are
        // created on the main thread; the duration is whatever the caller passed, LENGTH_SHORT for
        // the one-argument form.
        AppExecutors.mainThread().execute(() -> {
            Context context = ComposeManager.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_toast_view, null);
            ((TextView) view.findViewById(R.id.tv_toast)).setText(text);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
