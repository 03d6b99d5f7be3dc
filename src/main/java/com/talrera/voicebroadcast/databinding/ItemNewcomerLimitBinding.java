/*
 * Gives typed access to the views of item_newcomer_limit. That layout uses the same ids and view
 * types as ItemNewcomerAreaBinding but is inflated from its own layout resource. Each inflate path
 * ends in bind, which requires all five children to exist under the root and throws on the first
 * one that does not. Otherwise, bind stores the found views in final fields that never change
 * afterwards.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;

public final class ItemNewcomerLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ComposeTextView tvPrice;

  private ItemNewcomerLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPrice1,
      @NonNull ImageView ivPrice2, @NonNull TextView tvName, @NonNull ComposeTextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcomerLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcomerLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns this layout's root, which is what bind
    // expects; attaching, if requested, is a separate addView call on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_newcomer_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewcomerLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code below report the right view: if tv_name is the
      // first one missing, id still holds R.id.tv_name when the block is left.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ItemNewcomerLimitBinding((ConstraintLayout) rootView, ivImage, ivPrice1, ivPrice2,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
