/*
 * Binds the dialog_coming_soon_desc layout to typed fields for ten required child views, among
 * them two RecyclerViews, two nested ConstraintLayouts, a Space and a CusImageView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding through the private constructor or throws with the name of
 * the first missing id. After construction, getRoot and the public fields give direct, non-null
 * access to the views, so no further findViewById calls are needed.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class DialogComingSoonDescBinding implements ViewBinding {
  /**
   * Not public; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constInfo;

  @NonNull
  public final ConstraintLayout constLike;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Argument order here must match the call at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private DialogComingSoonDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constInfo, @NonNull ConstraintLayout constLike,
      @NonNull CusImageView ivImage, @NonNull ImageView ivLike, @NonNull RecyclerView rvAvatar,
      @NonNull RecyclerView rvImage, @NonNull Space space, @NonNull TextView tvDollName,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.close = close;
    this.constInfo = constInfo;
    this.constLike = constLike;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.rvAvatar = rvAvatar;
    this.rvImage = rvImage;
    this.space = space;
    this.tvDollName = tvDollName;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComingSoonDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComingSoonDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the inflated root itself and not parent.
    // addView is called separately, and passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_coming_soon_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComingSoonDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close;
      // The generic return is cast to the declared type at this assignment, so an id reused by a
      // view of another type throws ClassCastException instead of breaking out.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.const_info;
      // Each child's whole subtree is searched, so constInfo and constLike are found however
      // deeply they are nested under the root.
      ConstraintLayout constInfo = ViewBindings.findChildViewById(rootView, id);
      if (constInfo == null) {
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

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is required like the others, so taking it out of the layout makes bind throw even
      // though a Space draws nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogComingSoonDescBinding((ConstraintLayout) rootView, close, constInfo,
          constLike, ivImage, ivLike, rvAvatar, rvImage, space, tvDollName, tvLikeCount);
    }
    // Ids are checked in alphabetical order, so the first absent one is reported. For example, if
    // rv_image and tv_doll_name are both absent, only rv_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
