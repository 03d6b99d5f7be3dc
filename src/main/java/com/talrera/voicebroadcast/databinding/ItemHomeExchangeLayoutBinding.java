/*
 * Binds the item_home_exchange_layout item, a ConstraintLayout root with icon and image views, a
 * nested ConstraintLayout for the price, two ShapeText labels and a ComposeTextView price. inflate
 * produces the tree, and bind resolves the seven children in the order the fields are declared.
 * bind returns a holder whose public final fields refer to those views, or throws with the
 * resource name of the first one absent. The binding keeps no other state, so its fields always
 * point into the tree that was passed to bind.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemHomeExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivQiang;

  /**
   * llPrice is a ConstraintLayout nested inside the root, not the root itself. The root stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final ShapeText tvPersonCount;

  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final ShapeText tvScore;

  private ItemHomeExchangeLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull CusImageView ivImage, @NonNull ImageView ivQiang,
      @NonNull ConstraintLayout llPrice, @NonNull ShapeText tvPersonCount,
      @NonNull ComposeTextView tvPrice, @NonNull ShapeText tvScore) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivQiang = ivQiang;
    this.llPrice = llPrice;
    this.tvPersonCount = tvPersonCount;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null. With true, it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_home_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExchangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qiang;
      ImageView ivQiang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // findChildViewById is generic and returns the type of the target variable, so a view of
      // another class carrying this id fails with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      ShapeText tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ShapeText tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Two ShapeText arguments sit next to
      // each other, so swapping tvPersonCount and tvScore would still compile and silently mix up
      // the fields.
      return new ItemHomeExchangeLayoutBinding((ConstraintLayout) rootView, ivIcon, ivImage, ivQiang,
          llPrice, tvPersonCount, tvPrice, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
