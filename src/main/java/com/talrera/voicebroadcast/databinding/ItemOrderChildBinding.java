/*
 * Holds typed references to the root ConstraintLayout of an item_order_child view and its five
 * required children. Either inflate overload builds the view tree and hands it to bind, which can
 * also be called directly on a view inflated elsewhere. bind either returns a fully populated
 * instance or throws, so callers use the fields without null checks.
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
import com.talrera.voicebroadcast.R;

public final class ItemOrderChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivWawa;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvMoney;

  private ItemOrderChildBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivWawa,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvGoodName,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivWawa = ivWawa;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGoodName = tvGoodName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not the parent; attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: every null lookup breaks to the code after
    // it, with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_wawa;
      CusImageView ivWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, in the fixed order iv_wawa, tv_count,
      // tv_desc, tv_good_name, tv_money.
      return new ItemOrderChildBinding((ConstraintLayout) rootView, ivWawa, tvCount, tvDesc,
          tvGoodName, tvMoney);
    }
    // getResourceName turns the int id into a readable package:type/entry name; for example, a
    // missing tv_money gives a message ending in :id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
