/*
 * Gives typed access to the child views of the item_home_vp_list_layout layout, so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and, if one is absent, throws an error that names the
 * first missing view. On success, bind hands every reference to the private constructor, and the
 * final fields never change afterwards.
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
import com.talrera.voicebroadcast.R;

public final class ItemHomeVpListLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constCatch;

  @NonNull
  public final ConstraintLayout constLike;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final ShapeText tvGrab;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final ComposeTextView tvPrice;

  private ItemHomeVpListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constCatch, @NonNull ConstraintLayout constLike,
      @NonNull ImageView ivIcon, @NonNull CusImageView ivImage, @NonNull ImageView ivLike,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAvatar, @NonNull TextView tvDollName,
      @NonNull ShapeText tvGrab, @NonNull TextView tvLikeCount, @NonNull TextView tvPersonCount,
      @NonNull ComposeTextView tvPrice) {
    this.rootView = rootView;
    this.constCatch = constCatch;
    this.constLike = constLike;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.root = root;
    this.rvAvatar = rvAvatar;
    this.tvDollName = tvDollName;
    this.tvGrab = tvGrab;
    this.tvLikeCount = tvLikeCount;
    this.tvPersonCount = tvPersonCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout parameters declared on the root are ignored until the
   * view is added to a container.
   */
  @NonNull
  public static ItemHomeVpListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_vp_list_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVpListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the failed view: with
      // const_catch found but const_like absent, the block exits with id equal to R.id.const_like.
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

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // root is the passed view itself, cast rather than searched by id, so it is never reported
      // missing and is the same object as rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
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

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      // Reached only after all eleven lookups succeed, so no field of the new instance is null.
      return new ItemHomeVpListLayoutBinding((ConstraintLayout) rootView, constCatch, constLike,
          ivIcon, ivImage, ivLike, root, rvAvatar, tvDollName, tvGrab, tvLikeCount, tvPersonCount,
          tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
