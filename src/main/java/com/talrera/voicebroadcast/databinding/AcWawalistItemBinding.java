/*
 * Binds the ac_wawalist_item layout into a holder of final view fields. bind looks up seven
 * children by id in a fixed order, also records the root itself as rlRoot, and then passes
 * everything to the private constructor; inflate just creates the tree and calls bind. A missing
 * child makes bind throw a NullPointerException with the first absent id's name, so no partial
 * holder is built.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class AcWawalistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView iv;

  @NonNull
  public final ImageView ivKuang;

  @NonNull
  public final ImageView ivStatusBg;

  /**
   * The same object as rootView, so rlRoot and getRoot() return one view; it is never looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ShapeView sv2;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final ShapeText tvStatus;

  /**
   * Receives rootView twice, once as the root and once as rlRoot, both from bind.
   */
  private AcWawalistItemBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView iv,
      @NonNull ImageView ivKuang, @NonNull ImageView ivStatusBg,
      @NonNull ConstraintLayout rlRoot, @NonNull ShapeView sv2, @NonNull TextView tvBianhao,
      @NonNull TextView tvPeople, @NonNull ShapeText tvStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivKuang = ivKuang;
    this.ivStatusBg = ivStatusBg;
    this.rlRoot = rlRoot;
    this.sv2 = sv2;
    this.tvBianhao = tvBianhao;
    this.tvPeople = tvPeople;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, which bind requires; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_wawalist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWawalistItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // If tv_people is missing, iv, iv_kuang, iv_status_bg, sv_2 and tv_bianhao pass, id is
    // R.id.tv_people at the break, and tv_status is skipped.
    missingId: {
      id = R.id.iv;
      CusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_kuang;
      ImageView ivKuang = ViewBindings.findChildViewById(rootView, id);
      if (ivKuang == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      // No lookup and no null check: this entry is the root, so id is not changed and still holds
      // R.id.iv_status_bg until the next lookup; the cast throws ClassCastException if the root is
      // not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.sv_2;
      ShapeView sv2 = ViewBindings.findChildViewById(rootView, id);
      if (sv2 == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AcWawalistItemBinding((ConstraintLayout) rootView, iv, ivKuang, ivStatusBg, rlRoot,
          sv2, tvBianhao, tvPeople, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
