/*
 * Binds the item_special_new_week layout, the largest here with eleven required child views. These
 * include two ConstraintLayout groups, a RecyclerView, a TagFlowLayout, a ShapeText and a
 * ComposeTextView. inflate builds the view tree, and bind resolves each child by ID, stopping at
 * the first missing one before any binding exists. The resulting object exposes the children as
 * public final fields and the root through getRoot, all assigned once in the private constructor.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSpecialNewWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ConstraintLayout constCatch;

  @NonNull
  public final ConstraintLayout constLike;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final ShapeText tvGrab;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final ComposeTextView tvPrice;

  /**
   * Private, so instances come only from bind, after every child has been found non-null; the
   * arguments are assigned to the fields of the same names.
   */
  private ItemSpecialNewWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ConstraintLayout constCatch, @NonNull ConstraintLayout constLike,
      @NonNull ImageView ivIcon, @NonNull CusImageView ivImage, @NonNull RecyclerView rvAvatar,
      @NonNull TagFlowLayout tag, @NonNull TextView tvDollName, @NonNull ShapeText tvGrab,
      @NonNull TextView tvPersonCount, @NonNull ComposeTextView tvPrice) {
    this.rootView = rootView;
    this.bg = bg;
    this.constCatch = constCatch;
    this.constLike = constLike;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.rvAvatar = rvAvatar;
    this.tag = tag;
    this.tvDollName = tvDollName;
    this.tvGrab = tvGrab;
    this.tvPersonCount = tvPersonCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemSpecialNewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialNewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the item view get layout params derived
    // from parent, while the returned view stays the item root. If attachToParent is true, the
    // item is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_new_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialNewWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each null check leaves the labeled block with id still set to the ID just tried. A layout
    // missing tv_grab, for example, fails with that name even if tv_person_count and tv_price are
    // also absent, since those are never reached.
    missingId: {
      id = R.id.bg;
      ShapeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.const_catch;
      ConstraintLayout constCatch = ViewBindings.findChildViewById(rootView, id);
      if (constCatch == null) {
        break missingId;
      }

      id = R.id.const_like;
      ConstraintLayout constLike = ViewBindings.findChildViewById(rootView, id);
      if (constLike == null) {
        break missingId;
      }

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

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      ShapeText tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups pass; a root of
      // another type throws a ClassCastException.
      return new ItemSpecialNewWeekBinding((ConstraintLayout) rootView, bg, constCatch, constLike,
          ivIcon, ivImage, rvAvatar, tag, tvDollName, tvGrab, tvPersonCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
