/*
 * Connects twenty-one fields of a MainWawaFragment to views found by resource id under a root
 * view, and clears them again on unbind. No click listeners are attached here, so unbind only has
 * to null the fields. It may be called once; after that the instance is spent.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.ShapeText;
import com.talrera.view.autoplayRv.AutoPlayRecyclerView;

public class MainWawaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
   */
  private MainWawaFragment target;

  /**
   * Must run on the main thread. A missing id or a view of the wrong class makes the lookup throw
   * with the quoted field name, so the constructor either binds every field or throws.
   */
  @UiThread
  public MainWawaFragment_ViewBinding(MainWawaFragment target, View source) {
    this.target = target;

    target.bannerRecycler = Utils.findRequiredViewAsType(source, R.id.cy, "field 'bannerRecycler'", AutoPlayRecyclerView.class);
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.a2k, "field 'rvIcon'", RecyclerView.class);
    // spaceIcon and viewLiveTop are fetched as plain View with no class check, so the layout may
    // use any view type for these two ids.
    target.spaceIcon = Utils.findRequiredView(source, R.id.a5f, "field 'spaceIcon'");
    target.clIcon = Utils.findRequiredViewAsType(source, R.id.ge, "field 'clIcon'", ConstraintLayout.class);
    target.viewLiveTop = Utils.findRequiredView(source, R.id.aj5, "field 'viewLiveTop'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ivLeft'", ImageView.class);
    target.tvCountDownLeft = Utils.findRequiredViewAsType(source, R.id.ab3, "field 'tvCountDownLeft'", TextView.class);
    target.cardLeft = Utils.findRequiredViewAsType(source, R.id.ek, "field 'cardLeft'", ConstraintLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.so, "field 'ivRight'", ImageView.class);
    target.tvCountDownRight = Utils.findRequiredViewAsType(source, R.id.ab4, "field 'tvCountDownRight'", TextView.class);
    target.cardRight = Utils.findRequiredViewAsType(source, R.id.el, "field 'cardRight'", ConstraintLayout.class);
    target.consLive = Utils.findRequiredViewAsType(source, R.id.hl, "field 'consLive'", ConstraintLayout.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.ag2, "field 'tvSignTitle'", TextView.class);
    // These four lookups check for the ShapeText class, so swapping these views for a plain
    // TextView in the layout would make binding throw.
    target.stDay = Utils.findRequiredViewAsType(source, R.id.a63, "field 'stDay'", ShapeText.class);
    target.stHour = Utils.findRequiredViewAsType(source, R.id.a69, "field 'stHour'", ShapeText.class);
    target.stMin = Utils.findRequiredViewAsType(source, R.id.a6c, "field 'stMin'", ShapeText.class);
    target.stSecond = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'stSecond'", ShapeText.class);
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.a34, "field 'rvSign'", RecyclerView.class);
    target.consNewcomerReward = Utils.findRequiredViewAsType(source, R.id.hn, "field 'consNewcomerReward'", ConstraintLayout.class);
    target.ivSignMore = Utils.findRequiredViewAsType(source, R.id.t2, "field 'ivSignMore'", ImageView.class);
    target.rvNewcomerArea = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'rvNewcomerArea'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local first, so the nulling below still reaches it after the
    // field is cleared.
    MainWawaFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any second unbind hit the IllegalStateException above.
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree; fragment code that
    // reads these fields after unbind sees null.
    target.bannerRecycler = null;
    target.rvIcon = null;
    target.spaceIcon = null;
    target.clIcon = null;
    target.viewLiveTop = null;
    target.ivLeft = null;
    target.tvCountDownLeft = null;
    target.cardLeft = null;
    target.ivRight = null;
    target.tvCountDownRight = null;
    target.cardRight = null;
    target.consLive = null;
    target.tvSignTitle = null;
    target.stDay = null;
    target.stHour = null;
    target.stMin = null;
    target.stSecond = null;
    target.rvSign = null;
    target.consNewcomerReward = null;
    target.ivSignMore = null;
    target.rvNewcomerArea = null;
  }
}
