/*
 * Binds fifteen child views of the dialog_wawa_list layout to final typed fields. These include
 * three nested ConstraintLayout groups, a RecyclerView, several ShapeText views, a CusImageView
 * and a ComposeTextView. Both inflate overloads end in bind. bind resolves each ID across the
 * whole tree under the root and passes the results to the private constructor, or throws on the
 * first ID it cannot find. Views nested inside the inner groups are bound as direct fields
 * alongside the groups themselves, so callers need no second lookup. The root is returned
 * separately by getRoot.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogWawaListBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It holds the three inner ConstraintLayout fields among its
   * descendants.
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
  public final ImageView ivIcon;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final ImageView ivYsf;

  @NonNull
  public final ConstraintLayout llShang;

  @NonNull
  public final RecyclerView rvWawa;

  /**
   * This Space is the android.widget type. A view under this ID of a different Space class would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stYfs;

  @NonNull
  public final ShapeText tvCount;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final ShapeText tvShangCount;

  /**
   * Private, so a binding exists only after bind has found every one of the fifteen children.
   */
  private DialogWawaListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constInfo, @NonNull ConstraintLayout constLike,
      @NonNull ImageView ivIcon, @NonNull CusImageView ivImage, @NonNull ImageView ivYsf,
      @NonNull ConstraintLayout llShang, @NonNull RecyclerView rvWawa, @NonNull Space space,
      @NonNull ShapeText stYfs, @NonNull ShapeText tvCount, @NonNull TextView tvDollName,
      @NonNull TextView tvOriginalPrice, @NonNull ComposeTextView tvPrice,
      @NonNull ShapeText tvShangCount) {
    this.rootView = rootView;
    this.close = close;
    this.constInfo = constInfo;
    this.constLike = constLike;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivYsf = ivYsf;
    this.llShang = llShang;
    this.rvWawa = rvWawa;
    this.space = space;
    this.stYfs = stYfs;
    this.tvCount = tvCount;
    this.tvDollName = tvDollName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShangCount = tvShangCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWawaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWawaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so LayoutInflater can create layout params for the root.
    // Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_wawa_list, parent, false);
    if (attachToParent) {
      // Done after inflation so bind always receives the inflated root itself, never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWawaListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      // The search covers every descendant of rootView but never rootView itself, so children
      // inside const_info or ll_shang are found as well.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.const_info;
      // An inner group is looked up like any other child, so its ID must be present even though
      // other views inside it are bound separately.
      ConstraintLayout constInfo = ViewBindings.findChildViewById(rootView, id);
      if (constInfo == null) {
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

      id = R.id.iv_ysf;
      ImageView ivYsf = ViewBindings.findChildViewById(rootView, id);
      if (ivYsf == null) {
        break missingId;
      }

      id = R.id.ll_shang;
      ConstraintLayout llShang = ViewBindings.findChildViewById(rootView, id);
      if (llShang == null) {
        break missingId;
      }

      id = R.id.rv_wawa;
      RecyclerView rvWawa = ViewBindings.findChildViewById(rootView, id);
      if (rvWawa == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_yfs;
      ShapeText stYfs = ViewBindings.findChildViewById(rootView, id);
      if (stYfs == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // This assignment checks the runtime type. A view under tv_price that is not a
      // ComposeTextView throws ClassCastException here, not the missing-view error.
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shang_count;
      ShapeText tvShangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShangCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogWawaListBinding((ConstraintLayout) rootView, close, constInfo, constLike,
          ivIcon, ivImage, ivYsf, llShang, rvWawa, space, stYfs, tvCount, tvDollName,
          tvOriginalPrice, tvPrice, tvShangCount);
    }
    // Only the first missing ID in lookup order is reported. For example, with tv_count and
    // tv_price both absent, the message names tv_count, since it is checked first and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
