/*
 * Binds the item_home_hot_layout item, a ConstraintLayout root holding three ImageViews, a
 * CusImageView, a nested ConstraintLayout for price, a name TextView, two ShapeText labels and a
 * ComposeTextView price. Both inflate overloads end in bind, which checks nine child ids one after
 * another and builds the holder only if all nine are found. Its view set is that of the exchange
 * item with ivIconHot and tvDollName added.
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

public final class ItemHomeHotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconHot;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final ShapeText tvPersonCount;

  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final ShapeText tvScore;

  private ItemHomeHotLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconHot, @NonNull CusImageView ivImage, @NonNull ImageView ivQiang,
      @NonNull ConstraintLayout llPrice, @NonNull TextView tvDollName,
      @NonNull ShapeText tvPersonCount, @NonNull ComposeTextView tvPrice,
      @NonNull ShapeText tvScore) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivIconHot = ivIconHot;
    this.ivImage = ivImage;
    this.ivQiang = ivQiang;
    this.llPrice = llPrice;
    this.tvDollName = tvDollName;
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
  public static ItemHomeHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the call returns the item's root rather than the
    // parent. The addView below is what attaches it.
    View root = inflater.inflate(R.layout.item_home_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine checks one exit. A null result breaks out with id still set
    // to the failed lookup, and only a full run reaches the return inside the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_hot;
      ImageView ivIconHot = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHot == null) {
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
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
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

      // Ten views go to the constructor, the root plus the nine children found, in the same order
      // as the parameters.
      return new ItemHomeHotLayoutBinding((ConstraintLayout) rootView, ivIcon, ivIconHot, ivImage,
          ivQiang, llPrice, tvDollName, tvPersonCount, tvPrice, tvScore);
    }
    // For a tree lacking iv_icon_hot, id here is R.id.iv_icon_hot and the message ends with
    // :id/iv_icon_hot, even though iv_icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
