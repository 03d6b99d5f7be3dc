/*
 * Connects UserRegisterGiftDialog's image and title fields to the inflated layout, and sends taps
 * on the image to onViewClicked. unbind clears the fields and the listener, and fails if called
 * twice.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class UserRegisterGiftDialog_ViewBinding implements Unbinder {
    private UserRegisterGiftDialog target;

    private View baseView;

    @UiThread
    public UserRegisterGiftDialog_ViewBinding(final UserRegisterGiftDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.d6, "field 'base' and method 'onViewClicked'");
        target.base = Utils.castView(view, R.id.d6, "field 'base'", ImageView.class);
        baseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ags, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRegisterGiftDialog target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.base = null;
        target.tvTitle = null;

        // Removes the listener, so the view no longer holds the dialog through the anonymous
        // class.
        baseView.setOnClickListener(null);
        baseView = null;
    }
}
