/*
 * Wraps the item_fast_item layout, whose ConstraintLayout root holds a shape view, a compose text
 * view, check and coin images, a description and a price text. inflate builds the tree from the
 * layout resource and always ends in bind. bind resolves the six children by id and fails fast
 * with the resource name of whichever one is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemFastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ComposeTextView ctv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private ItemFastItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeView base,
      @NonNull ComposeTextView ctv, @NonNull ImageView ivCheck, @NonNull ImageView ivCoin,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvPrice) {
    this.rootLayout = rootLayout;
    this.base = base;
    this.ctv = ctv;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that container. addView then attaches it once, and only when asked.
    View root = inflater.inflate(R.layout.item_fast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the code after the block reads it to build
    // the error message.
    int id;
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv;
      ComposeTextView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast expects the root element to be a ConstraintLayout. A root of another type passed
      // to bind throws ClassCastException here, after all six lookups have succeeded.
      return new ItemFastItemBinding((ConstraintLayout) rootView, base, ctv, ivCheck, ivCoin, tvDesc,
          tvPrice);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing price view
    // gives a message ending in :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
