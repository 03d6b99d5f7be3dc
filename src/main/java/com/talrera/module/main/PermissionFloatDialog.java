/*
 * Shows a message, passed in as a fragment argument, in a plain white TextView that spans the top
 * of the screen, and a tap on the text dismisses it. newInstance stores the text under "msg" and
 * onCreateView reads it back. onStart then moves and sizes the dialog's window, which exists only
 * by that point.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import com.jialeduo.rfkj.R;

/**
 * A note floating at the top of the screen that says why a permission is asked for, shown while
 * the system asks; a tap closes it.
 */
public class PermissionFloatDialog extends ExposedDialogFragment {

    /**
     * The text goes into the arguments Bundle rather than a field, so it is restored with the
     * fragment if the system recreates it.
     */
    public static PermissionFloatDialog newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        PermissionFloatDialog fragment = new PermissionFloatDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tv = new TextView(inflater.getContext());
        // 16 dp in pixels: at density 3.0 this is 48 px of padding on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackgroundColor(0xFFFFFFFF);
        tv.setTextColor(0xFF333333);
        tv.setText(getArguments() == null ? "" : getArguments().getString("msg"));
        // dismissAllowingStateLoss does not throw when the tap comes after the host has saved its
        // state, which a plain dismiss would.
        tv.setOnClickListener(v -> dismissAllowingStateLoss());
        return tv;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window is set up
        // only once the dialog exists. That is why the gravity and width are applied here.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
