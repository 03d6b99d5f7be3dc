/*
 * Binds the item_order_commit layout: its root ConstraintLayout and six required child views are
 * resolved once and kept as final fields. inflate creates the view tree and passes it to bind, and
 * bind can also be called directly on a view that is already inflated. Construction is
 * all-or-nothing: the private constructor runs only after every lookup has succeeded; otherwise a
 * NullPointerException names the first missing id.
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

public final class ItemOrderCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivWawa;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderCommitBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivWawa,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivWawa = ivWawa;
    this.tvAllMoney = tvAllMoney;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent contribute layout params while the
    // returned view stays the item root. addView then attaches it only on request, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_wawa through tv_price. id is overwritten before each one, so a
    // break leaves it on the view that failed.
    missingId: {
      id = R.id.iv_wawa;
      CusImageView ivWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemOrderCommitBinding((ConstraintLayout) rootView, ivWawa, tvAllMoney, tvCount,
          tvDesc, tvGoodName, tvPrice);
    }
    // Example: a layout lacking only tv_price passes the first five checks and breaks with id =
    // R.id.tv_price, so the exception message ends with :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
