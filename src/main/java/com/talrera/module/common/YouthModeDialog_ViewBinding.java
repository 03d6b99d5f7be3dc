/*
 * Connects YouthModeDialog's mode label and its close view to the layout, routing taps on both to
 * the dialog's one onClick. unbind clears the field and both listeners, and can run only once.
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

public class YouthModeDialog_ViewBinding implements Unbinder {
    private YouthModeDialog target;

    /**
     * The two clickable views are kept so unbind can detach each listener.
     */
    private View modeView;
    private View closeView;

    @UiThread
    public YouthModeDialog_ViewBinding(final YouthModeDialog target, View source) {
        this.target = target;

        View view;
        // The mode label is both a bound field and a click target, so one lookup feeds the
        // castView type check and the listener.
        view = Utils.findRequiredView(source, R.id.adk, "field 'tvMode' and method 'onClick'");
        target.tvMode = Utils.castView(view, R.id.adk, "field 'tvMode'", TextView.class);
        modeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close view has no field and exists only as a click target; onClick tells it apart
        // from the label by id.
        view = Utils.findRequiredView(source, R.id.agc, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YouthModeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled first, so calling unbind again throws.
        this.target = null;

        target.tvMode = null;

        // Both listeners are removed, so neither view keeps the dialog alive through its anonymous
        // class.
        modeView.setOnClickListener(null);
        modeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
