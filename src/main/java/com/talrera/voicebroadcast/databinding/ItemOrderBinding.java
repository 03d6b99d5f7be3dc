/*
 * Wraps one inflated item_order view, keeping its root ConstraintLayout and seven required child
 * views as final, non-null fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id exactly once. An instance exists only
 * when all seven were found, so the fields never need null checks. A missing child stops
 * construction with a NullPointerException naming the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.FixTextView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconTip;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ShapeText tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeText tvLogistics;

  @NonNull
  public final FixTextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind, which has already found every argument in the same
   * view tree.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconTip,
      @NonNull RecyclerView rvGoods, @NonNull ShapeText tvConfirm, @NonNull TextView tvDesc,
      @NonNull ShapeText tvLogistics, @NonNull FixTextView tvOrderNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIconTip = ivIconTip;
    this.rvGoods = rvGoods;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no parent to resolve against, so the
    // container that later adds the view supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the item root rather than the parent; a
    // given parent only shapes layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on a miss, so id
    // always holds the first absent view in check order; views found before it are dropped.
    missingId: {
      id = R.id.iv_icon_tip;
      ImageView ivIconTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTip == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeText tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      ShapeText tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      FixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-id error.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivIconTip, rvGoods, tvConfirm,
          tvDesc, tvLogistics, tvOrderNo, tvStatus);
    }
    // Example: if only tv_desc is absent, the first three lookups succeed, id is R.id.tv_desc, and
    // getResourceName gives a readable name ending in :id/tv_desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
