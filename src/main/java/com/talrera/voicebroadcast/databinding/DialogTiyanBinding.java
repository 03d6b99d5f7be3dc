/*
 * Binds the five child views of the dialog_tiyan layout, three images and two text views, to final
 * typed fields. Both inflate overloads funnel into bind. bind checks each ID in order and either
 * returns a complete binding or throws on the first missing view. Since every field is non-null by
 * construction, callers can use them without null checks.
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

import com.talrera.voicebroadcast.R;

public final class DialogTiyanBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. It is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView ivDollImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView positive;

  private DialogTiyanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView ivDollImage, @NonNull ImageView ivTitle, @NonNull TextView message,
      @NonNull TextView positive) {
    this.rootView = rootView;
    this.base = base;
    this.ivDollImage = ivDollImage;
    this.ivTitle = ivTitle;
    this.message = message;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here. Attaching, if requested, is done by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_tiyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiyanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      // The result is unchecked against the declared type. If a view with this ID exists but is
      // not an ImageView, the assignment throws a ClassCastException instead of the missing-view
      // error.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_doll_image;
      ImageView ivDollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // This cast succeeds only when the inflated root is a ConstraintLayout.
      return new DialogTiyanBinding((ConstraintLayout) rootView, base, ivDollImage, ivTitle,
          message, positive);
    }
    // id keeps the last ID tried, which is the one that failed. For example, if message is
    // missing, the thrown message names message, and positive is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
