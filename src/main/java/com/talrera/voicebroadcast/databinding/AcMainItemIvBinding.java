/*
 * Wraps the ac_main_item_iv layout in a holder for its CusImageView civImg and its ImageView
 * ivKuang under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * checks both children in order. bind throws on the first one it cannot find, so a returned holder
 * always has both fields set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class AcMainItemIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView ivKuang;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private AcMainItemIvBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civImg,
      @NonNull ImageView ivKuang) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ivKuang = ivKuang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.ac_main_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainItemIvBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The block exits to the error path at the first missing view; civ_img is checked before
    // iv_kuang.
    missingId: {
      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_kuang;
      ImageView ivKuang = ViewBindings.findChildViewById(rootView, id);
      if (ivKuang == null) {
        break missingId;
      }

      return new AcMainItemIvBinding((ConstraintLayout) rootView, civImg, ivKuang);
    }
    // If civ_img is present but iv_kuang is missing, id is R.id.iv_kuang here, so the message
    // names iv_kuang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
