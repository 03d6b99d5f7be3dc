/*
 * Inflates the dialog_back_gift layout and exposes its ConstraintLayout root, two image views and
 * a RecyclerView as final fields. Both inflate overloads funnel into bind. bind checks the ids in
 * the order iv_bottom, iv_center, rv_list and throws on the first one missing, so any binding it
 * returns has all three child fields set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogBackGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RecyclerView rvList;

  private DialogBackGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCenter, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is left to put getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the optional addView below is the only step that
    // puts the root into parent. Passing true with a null parent makes that addView throw.
    View root = inflater.inflate(R.layout.dialog_back_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_bottom is present but iv_center is not, the break leaves id set to iv_center.
      // rv_list is then never searched, and the exception message carries iv_center's resource
      // name.
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The assignment to RecyclerView casts the found view, so a view with this id of another
      // type fails with a ClassCastException rather than the missing-view error.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogBackGiftBinding((ConstraintLayout) rootView, ivBottom, ivCenter, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
