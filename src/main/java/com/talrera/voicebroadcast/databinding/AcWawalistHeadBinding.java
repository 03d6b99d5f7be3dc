/*
 * Gives typed access to the ac_wawalist_head layout. The inflate overloads build the view tree and
 * delegate to bind, which resolves six children by id in a fixed order and only then calls the
 * private constructor, so the holder's final fields are all non-null. The first id not found ends
 * bind with a NullPointerException carrying that id's resource name, and getRoot hands back the
 * ConstraintLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class AcWawalistHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CusImageView, and tvDollCount and vBg below as ShapeText and ShapeView, so callers
   * reach those classes' own members without casting.
   */
  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ShapeText tvDollCount;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeView vBg;

  private AcWawalistHeadBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivDoll,
      @NonNull TextView tvCoin, @NonNull ShapeText tvDollCount, @NonNull TextView tvDollName,
      @NonNull TextView tvTip, @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.tvCoin = tvCoin;
    this.tvDollCount = tvDollCount;
    this.tvDollName = tvDollName;
    this.tvTip = tvTip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawalistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawalistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_wawalist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, on the layout root itself, not on parent.
    return bind(root);
  }

  @NonNull
  public static AcWawalistHeadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // With tv_tip absent, four lookups pass, id is R.id.tv_tip at the break, and v_bg is never
    // looked up; the message then names tv_tip.
    missingId: {
      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_doll_count;
      ShapeText tvDollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new AcWawalistHeadBinding((ConstraintLayout) rootView, ivDoll, tvCoin, tvDollCount,
          tvDollName, tvTip, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
