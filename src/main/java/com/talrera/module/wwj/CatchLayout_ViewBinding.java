/*
 * Binds CatchLayout's avatar, name, base, doll name, doll icon and star animation fields to views
 * found under the given source. unbind clears those fields again, and a second unbind throws.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.view.CusImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CatchLayout_ViewBinding implements Unbinder {
  private CatchLayout target;

  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target) {
    // Uses the layout itself as the search root; CatchLayout's setupView binds with the inflated
    // child as the source instead.
    this(target, target);
  }

  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.iw, "field 'cvAvatar'", CusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.base.R.id.tv_name, "field 'tvName'", TextView.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.d6, "field 'base'", ImageView.class);
    target.tvDollName = Utils.findRequiredViewAsType(source, R.id.abs, "field 'tvDollName'", TextView.class);
    target.ivDoll = Utils.findRequiredViewAsType(source, R.id.qo, "field 'ivDoll'", RoundedImageView.class);
    target.aeStar = Utils.findRequiredViewAsType(source, R.id.bz, "field 'aeStar'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvName = null;
    target.base = null;
    target.tvDollName = null;
    target.ivDoll = null;
    target.aeStar = null;
  }
}
