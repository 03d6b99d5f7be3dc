/*
 * Binds the dialog's views in the ButterKnife style. The constructor looks up each view by id in
 * the inflated layout and stores it in the dialog's package-private field. Four clickable views
 * route their clicks to the dialog's onClick through debouncing listeners. unbind clears those
 * fields and removes the listeners, and it may be called only once.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public class SuccessFailNewDialog_ViewBinding implements Unbinder {
  private SuccessFailNewDialog target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the dialog's
   * fields are cleared.
   */
  private View viewNegative;

  private View viewPositive;

  private View viewClose;

  private View viewSwitch;

  @UiThread
  public SuccessFailNewDialog_ViewBinding(final SuccessFailNewDialog target, View source) {
    this.target = target;

    View view;
    target.civImg = Utils.findRequiredViewAsType(source, R.id.fu, "field 'civImg'", CusImageView.class);
    view = Utils.findRequiredView(source, R.id.yi, "field 'negative' and method 'onClick'");
    target.negative = Utils.castView(view, R.id.yi, "field 'negative'", TextView.class);
    viewNegative = view;
    // A DebouncingOnClickListener drops further clicks until the main loop runs again, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zy, "field 'positive' and method 'onClick'");
    target.positive = Utils.castView(view, R.id.zy, "field 'positive'", TextView.class);
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.qa, "field 'ivClose'", ShapeText.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.th, "field 'ivTitle'", ImageView.class);
    target.ivBaojia = Utils.findRequiredViewAsType(source, R.id.pt, "field 'ivBaojia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.td, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.td, "field 'ivSwitch'", ImageView.class);
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the com.lihang resource class, so that view must exist in the dialog
    // layout under the library's id.
    target.message = Utils.findRequiredViewAsType(source, com.lihang.R.id.message, "field 'message'", TextView.class);
    target.aeLight = Utils.findRequiredViewAsType(source, R.id.bw, "field 'aeLight'", LottieAnimationView.class);
    target.stXk = Utils.findRequiredViewAsType(source, R.id.a6w, "field 'stXk'", ShapeText.class);
    // Bound as a plain View, because only its alpha and background drawable are used.
    target.ivLight = Utils.findRequiredView(source, R.id.rj, "field 'ivLight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFailNewDialog target = this.target;
    // A second unbind throws, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civImg = null;
    target.negative = null;
    target.positive = null;
    target.ivClose = null;
    target.ivTitle = null;
    target.ivBaojia = null;
    target.ivSwitch = null;
    target.message = null;
    target.aeLight = null;
    target.stXk = null;
    target.ivLight = null;

    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
  }
}
