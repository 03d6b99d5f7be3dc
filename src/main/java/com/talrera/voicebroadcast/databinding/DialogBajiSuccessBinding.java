/*
 * Holds typed references to the views of the dialog_baji_success layout: three images and two text
 * views hung off a ConstraintLayout root. The inflate overloads load the layout and delegate to
 * bind, which looks up each child by id in a fixed order. The private constructor receives only
 * views that bind has already found. As a result, a binding never exists with a missing field.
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

public final class DialogBajiSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers hand this root to a dialog or parent rather than the individual
   * fields.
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
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private DialogBajiSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView ivDollImage, @NonNull ImageView ivTitle, @NonNull TextView negative,
      @NonNull TextView positive) {
    this.rootView = rootView;
    this.base = base;
    this.ivDollImage = ivDollImage;
    this.ivTitle = ivTitle;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBajiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBajiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout root itself, which bind
    // needs; attachment to parent happens separately.
    View root = inflater.inflate(R.layout.dialog_baji_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBajiSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit: any null lookup breaks out with id set to
    // the view that was missing.
    missingId: {
      id = R.id.base;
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

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type makes this cast fail.
      return new DialogBajiSuccessBinding((ConstraintLayout) rootView, base, ivDollImage, ivTitle,
          negative, positive);
    }
    // Turns the numeric id into its resource name so the exception names the layout child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
