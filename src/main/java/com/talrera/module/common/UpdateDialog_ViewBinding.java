/*
 * Connects UpdateDialog's annotated view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id and fails at once if a view is missing or has the wrong
 * type; unbind nulls every field and can run only once per binding. The ids here must stay the
 * same as the ones in the dialog's @BindView annotations.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.ShapeText;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    @UiThread
    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        // findRequiredView throws with the given field description when the id is not in the
        // layout, so a layout change shows up at bind time rather than as a later null.
        target.base = Utils.findRequiredView(source, R.id.d6, "field 'base'");
        target.viewTop = Utils.findRequiredView(source, R.id.aj_, "field 'viewTop'");
        // The typed lookup also fails when the view is not a TextView.
        target.tvVersionText = Utils.findRequiredViewAsType(source, R.id.ah_, "field 'tvVersionText'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.adn, "field 'tvMsg'", TextView.class);
        target.scMsg = Utils.findRequiredViewAsType(source, R.id.a3g, "field 'scMsg'", ScrollView.class);
        target.negative = Utils.findRequiredViewAsType(source, R.id.yi, "field 'negative'", TextView.class);
        target.positive = Utils.findRequiredViewAsType(source, R.id.zy, "field 'positive'", TextView.class);
        target.stProgress = Utils.findRequiredViewAsType(source, R.id.a6k, "field 'stProgress'", ShapeText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialog target = this.target;
        // The target is cleared before the fields, so a second unbind call hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.base = null;
        target.viewTop = null;
        target.tvVersionText = null;
        target.tvMsg = null;
        target.scMsg = null;
        target.negative = null;
        target.positive = null;
        target.stProgress = null;
    }
}
