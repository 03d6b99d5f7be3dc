/*
 * Binds the item_home_icon_1_layout item, a ConstraintLayout root with an icon, a ShapeText count
 * and a text label. inflate builds the tree, and bind looks up iv_icon, tv_count and tv_text in
 * that order. bind constructs the holder only when all three exist, and otherwise throws a
 * NullPointerException with the resource name of the first missing id.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemHomeIcon1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeText tvCount;

  @NonNull
  public final TextView tvText;

  private ItemHomeIcon1LayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull ShapeText tvCount, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeIcon1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIcon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView adds the root
    // as the parent's last child.
    View root = inflater.inflate(R.layout.item_home_icon_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIcon1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the error code below, carrying the id that failed.
    // For example, a missing tv_count means tv_text is never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, so the cast of rootView to
      // ConstraintLayout is the last step that can fail.
      return new ItemHomeIcon1LayoutBinding((ConstraintLayout) rootView, ivIcon, tvCount, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
