/*
 * Binds the item_shopmall layout to typed view references. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up six required children by ID and hands them, with
 * the root, to the private constructor. Each field is final, so one binding stays tied to the one
 * view tree it was built from.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemShopmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civGoods;

  @NonNull
  public final ImageView civKuang;

  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ComposeTextView tvPrice;

  private ItemShopmallBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civGoods,
      @NonNull ImageView civKuang, @NonNull ImageView ivPrice1, @NonNull ImageView ivPrice2,
      @NonNull TextView tvGoodsName, @NonNull ComposeTextView tvPrice) {
    this.rootView = rootView;
    this.civGoods = civGoods;
    this.civKuang = civKuang;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and makes it return the item root
    // instead of parent, so bind always gets the item's own view. When attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_shopmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopmallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a null result breaks out with id naming that view. If
    // iv_price_1 is absent, for example, the message names it, and tv_goods_name and tv_price are
    // never searched.
    missingId: {
      id = R.id.civ_goods;
      CusImageView civGoods = ViewBindings.findChildViewById(rootView, id);
      if (civGoods == null) {
        break missingId;
      }

      id = R.id.civ_kuang;
      ImageView civKuang = ViewBindings.findChildViewById(rootView, id);
      if (civKuang == null) {
        break missingId;
      }

      id = R.id.iv_price_1;
      ImageView ivPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice1 == null) {
        break missingId;
      }

      id = R.id.iv_price_2;
      ImageView ivPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the given root to be a
      // ConstraintLayout; any other type throws a ClassCastException here.
      return new ItemShopmallBinding((ConstraintLayout) rootView, civGoods, civKuang, ivPrice1,
          ivPrice2, tvGoodsName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
