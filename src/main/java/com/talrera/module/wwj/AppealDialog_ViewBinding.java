/*
 * Connects AppealDialog's annotated fields to views in its inflated layout and sends taps on both
 * buttons to onViewClicked. ButterKnife.bind(this, v) in onCreateView creates it, and unbind
 * undoes the work: it clears every field and both click listeners.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.ShapeView;

public class AppealDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private AppealDialog target;

  /**
   * Kept only so unbind can detach the click listener again.
   */
  private View negativeView;

  private View positiveView;

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has a different type.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.a2z, "field 'rvReason'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.lz, "field 'etReason'", EditText.class);
    target.bg = Utils.findRequiredViewAsType(source, com.taobao.weex.R.id.bg, "field 'bg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ags, "field 'tvTitle'", TextView.class);
    // Looked up once, then both cast into the field and given a listener, since the view is both a
    // bound field and a click target.
    view = Utils.findRequiredView(source, R.id.yi, "field 'negative' and method 'onViewClicked'");
    target.negative = Utils.castView(view, R.id.yi, "field 'negative'", TextView.class);
    negativeView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another bound
    // click, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zy, "field 'positive' and method 'onViewClicked'");
    target.positive = Utils.castView(view, R.id.zy, "field 'positive'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.a5a, "field 'space'", Space.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.i6, "field 'contentFrame'", ConstraintLayout.class);
    target.fullContent = Utils.findRequiredViewAsType(source, R.id.n6, "field 'fullContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDialog target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.etReason = null;
    target.bg = null;
    target.tvTitle = null;
    target.negative = null;
    target.positive = null;
    target.space = null;
    target.contentFrame = null;
    target.fullContent = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog through the
    // callback.
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
