/*
 * Binds the item_special_coming_soon layout to typed references for eight child views, among them
 * a RecyclerView and a TagFlowLayout. inflate creates the tree and routes it through bind, which
 * checks each required ID in a fixed order and builds the binding only once all are found. Callers
 * then reach the root through getRoot and the children through the public final fields, all set
 * once in the constructor.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSpecialComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ConstraintLayout constLike;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvLikeCount;

  private ItemSpecialComingSoonBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ConstraintLayout constLike, @NonNull CusImageView ivImage, @NonNull ImageView ivLike,
      @NonNull RecyclerView rvAvatar, @NonNull TagFlowLayout tag, @NonNull TextView tvDollName,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.constLike = constLike;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.rvAvatar = rvAvatar;
    this.tag = tag;
    this.tvDollName = tvDollName;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone item: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never attaches the view itself, because attaching there
    // would make inflate return parent. Attaching separately keeps root as the item view that is
    // passed to bind.
    View root = inflater.inflate(R.layout.item_special_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below. With eight lookups, a null from rv_avatar, for instance, skips the searches for tag,
    // tv_doll_name and tv_like_count.
    missingId: {
      id = R.id.bg;
      ShapeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.const_like;
      ConstraintLayout constLike = ViewBindings.findChildViewById(rootView, id);
      if (constLike == null) {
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

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new ItemSpecialComingSoonBinding((ConstraintLayout) rootView, bg, constLike, ivImage,
          ivLike, rvAvatar, tag, tvDollName, tvLikeCount);
    }
    // Reached only by a break, so id holds the first ID whose view was not found. Its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
