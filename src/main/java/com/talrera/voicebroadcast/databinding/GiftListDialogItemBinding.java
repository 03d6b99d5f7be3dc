/*
 * Provides typed access to the views of one gift_list_dialog_item tree. inflate builds the tree
 * from that layout and delegates to bind. bind searches the tree for seven required children in a
 * fixed order and passes them, with the ConstraintLayout root, to the private constructor. When a
 * child is missing, no holder is built and bind throws a NullPointerException carrying the
 * resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class GiftListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView avatar;

  /**
   * Here base is the framework android.widget.Space, while the other layouts in this package use
   * ShapeView for the same id name. Each binding casts the view to its own type.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final ComposeTextView ctvPoint;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final ImageView ivLack;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeText stSelect;

  /**
   * Called from bind alone, after each lookup has returned a non-null view.
   */
  private GiftListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView avatar, @NonNull Space base, @NonNull ComposeTextView ctvPoint,
      @NonNull ComposeTextView ctvPrice, @NonNull ImageView ivLack, @NonNull TextView name,
      @NonNull ShapeText stSelect) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.base = base;
    this.ctvPoint = ctvPoint;
    this.ctvPrice = ctvPrice;
    this.ivLack = ivLack;
    this.name = name;
    this.stSelect = stSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root is the item itself and not the parent; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.gift_list_dialog_item, parent, false);
    // Attaching calls addView on the parent directly, so a null parent with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListDialogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Until a lookup fails, id is overwritten with each next id; on break it still holds the
    // failing one.
    missingId: {
      id = R.id.avatar;
      CusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv_point;
      ComposeTextView ctvPoint = ViewBindings.findChildViewById(rootView, id);
      if (ctvPoint == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      ImageView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.st_select;
      ShapeText stSelect = ViewBindings.findChildViewById(rootView, id);
      if (stSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even
      // though all seven children were found.
      return new GiftListDialogItemBinding((ConstraintLayout) rootView, avatar, base, ctvPoint,
          ctvPrice, ivLack, name, stSelect);
    }
    // Builds the error text from the id left by the failed lookup. For example, a missing
    // st_select yields a message ending in ":id/st_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
