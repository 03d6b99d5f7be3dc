/*
 * Wraps one platform Dialog built from a layout resource, with no title bar and a transparent
 * window background so only the layout's own drawing shows. showDialog and dismissDialog check the
 * current state, so repeating either does nothing.
 */
package com.talrera.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A plain untitled dialog around one layout (the loading progress), shown and closed by its owner.
 */
public class EasyDialog {
    private final Dialog dialog;

    public EasyDialog(Context context, int layoutRes, boolean cancelable) {
        dialog = new Dialog(context);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showDialog() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
