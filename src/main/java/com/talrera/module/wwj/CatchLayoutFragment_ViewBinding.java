/*
 * Binds CatchLayoutFragment's single CatchLayout field from the given root, and unbind clears it
 * again; a second unbind throws.
 */
package com.talrera.module.wwj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class CatchLayoutFragment_ViewBinding implements Unbinder {
  private CatchLayoutFragment target;

  @UiThread
  public CatchLayoutFragment_ViewBinding(CatchLayoutFragment target, View source) {
    this.target = target;

    target.catch1 = Utils.findRequiredViewAsType(source, R.id.en, "field 'catch1'", CatchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catch1 = null;
  }
}
