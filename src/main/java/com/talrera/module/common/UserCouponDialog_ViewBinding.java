/*
 * Connects UserCouponDialog's text fields to the inflated layout and routes taps on the button
 * view to onViewClicked. The constructor binds the fields and the listener; unbind reverses both,
 * and can run only once.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class UserCouponDialog_ViewBinding implements Unbinder {
    private UserCouponDialog target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View clickView;

    @UiThread
    public UserCouponDialog_ViewBinding(final UserCouponDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ags, "field 'tvTitle'", TextView.class);
        target.tvSpContent = Utils.findRequiredViewAsType(source, R.id.ag3, "field 'tvSpContent'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.aar, "field 'tvCoin'", TextView.class);
        target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.ab7, "field 'tvCouponRule'", TextView.class);
        target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.abf, "field 'tvDeadTime'", TextView.class);
        // This view gets no field; it only serves as the click target for onViewClicked.
        view = Utils.findRequiredView(source, R.id.adc, "method 'onViewClicked'");
        clickView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one burst of
        // taps calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCouponDialog target = this.target;
        // The target is cleared first, so a second call throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSpContent = null;
        target.tvCoin = null;
        target.tvCouponRule = null;
        target.tvDeadTime = null;

        // Removing the listener drops its reference to the dialog held by the anonymous class.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
