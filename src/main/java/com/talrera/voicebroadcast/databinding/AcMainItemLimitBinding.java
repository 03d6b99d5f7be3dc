/*
 * Binds the ac_main_item_limit layout to a holder with nine child views, including the countdown
 * view hmsLimit, several ImageViews and four TextViews, under a ConstraintLayout root. Every path
 * to an instance goes through bind. bind looks the children up in the fixed order bg, hms_limit,
 * icon, iv_close, tv_1, tv_limit_count, tv_limit_price, tv_limit_tip and view_price_bg. It either
 * returns a holder with all nine fields set or throws, naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.HMSCountdownTimeView;
import com.talrera.voicebroadcast.R;

public final class AcMainItemLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final and refers to a view inside the tree returned by getRoot.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final HMSCountdownTimeView hmsLimit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final ImageView viewPriceBg;

  /**
   * Private, so a caller cannot build a holder whose fields come from different trees or are null.
   */
  private AcMainItemLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull HMSCountdownTimeView hmsLimit, @NonNull ImageView icon, @NonNull ImageView ivClose,
      @NonNull TextView tv1, @NonNull TextView tvLimitCount, @NonNull TextView tvLimitPrice,
      @NonNull TextView tvLimitTip, @NonNull ImageView viewPriceBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.hmsLimit = hmsLimit;
    this.icon = icon;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tvLimitCount = tvLimitCount;
    this.tvLimitPrice = tvLimitPrice;
    this.tvLimitTip = tvLimitTip;
    this.viewPriceBg = viewPriceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until someone
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only if asked; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.ac_main_item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainItemLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Only the first missing id is reported, because the block exits as soon as a lookup returns
    // null.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The declared HMSCountdownTimeView type must match the layout's class for hms_limit, or
      // this assignment throws ClassCastException.
      id = R.id.hms_limit;
      HMSCountdownTimeView hmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (hmsLimit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The id is tv_1 while the field is tv1, because the field name drops the underscore between
      // text and digit.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_limit_price;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      id = R.id.view_price_bg;
      ImageView viewPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AcMainItemLimitBinding((ConstraintLayout) rootView, bg, hmsLimit, icon, ivClose,
          tv1, tvLimitCount, tvLimitPrice, tvLimitTip, viewPriceBg);
    }
    // id holds the last id tried, which is the missing one. For example, a missing view_price_bg
    // gives a message ending in id/view_price_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
