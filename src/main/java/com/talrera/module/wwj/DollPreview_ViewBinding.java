/*
 * Binds DollPreview's four view fields to the views with matching ids in the inflated layout, and
 * clears them again on unbind.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class DollPreview_ViewBinding implements Unbinder {
  private DollPreview target;

  @UiThread
  public DollPreview_ViewBinding(DollPreview target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; vBubble needs no cast
    // because its field is a plain View.
    target.ivPvDoll = Utils.findRequiredViewAsType(source, R.id.re, "field 'ivPvDoll'", ImageView.class);
    target.tvPvDoll = Utils.findRequiredViewAsType(source, R.id.acr, "field 'tvPvDoll'", TextView.class);
    target.vBubble = Utils.findRequiredView(source, R.id.afu, "field 'vBubble'");
    target.civDollName = Utils.findRequiredViewAsType(source, R.id.fd, "field 'civDollName'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollPreview target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPvDoll = null;
    target.tvPvDoll = null;
    target.vBubble = null;
    target.civDollName = null;
  }
}
