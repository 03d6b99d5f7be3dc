/*
 * Wraps the item_charge_item_list layout in an object whose public final fields hold its nine
 * child views, from ivIcon through tvZhe. The ConstraintLayout root is kept private behind
 * getRoot. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * existing root to bind. Both paths end in bind, which looks up every child by ID before building
 * the object, so a returned binding never holds a null field.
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
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChargeItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final ImageView ivMarketing;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final ShapeText tvZhe;

  private ItemChargeItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivIcon, @NonNull ImageView ivMarketing, @NonNull TagFlowLayout tag,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyPerson, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice, @NonNull ComposeTextView tvPrice,
      @NonNull ShapeText tvZhe) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.ivMarketing = ivMarketing;
    this.tag = tag;
    this.tvBuy = tvBuy;
    this.tvBuyPerson = tvBuyPerson;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent; bind needs the layout root itself.
    View root = inflater.inflate(R.layout.item_charge_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The returned view is cast to the declared type. A view under iv_icon that is not a
      // CusImageView throws ClassCastException here rather than being reported as a missing ID.
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_marketing;
      ImageView ivMarketing = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketing == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_person;
      TextView tvBuyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      ShapeText tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The cast of rootView fails if
      // the layout root is not a ConstraintLayout.
      return new ItemChargeItemListBinding((ConstraintLayout) rootView, ivIcon, ivMarketing, tag,
          tvBuy, tvBuyPerson, tvName, tvOriginPrice, tvPrice, tvZhe);
    }
    // Lookups run in declaration order and stop at the first miss, so only that ID is named. For
    // example, if tv_name is absent, then tv_origin_price, tv_price and tv_zhe are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
