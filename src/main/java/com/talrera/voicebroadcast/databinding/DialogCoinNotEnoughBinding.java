/*
 * Binds the dialog_coin_not_enough layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which finds seven required children by id and gives them, with
 * the root, to the private constructor. getRoot then returns that root. Because bind is the only
 * caller of the constructor and checks each lookup first, an instance holds only non-null views,
 * and a layout missing any of them fails when the binding is created rather than on first use.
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

public final class DialogCoinNotEnoughBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as a
   * ConstraintLayout instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivDollImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view
   * before calling here.
   */
  private DialogCoinNotEnoughBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView close, @NonNull ImageView ivDollImage, @NonNull ImageView ivTitle,
      @NonNull TextView message, @NonNull TextView negative, @NonNull TextView positive) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivDollImage = ivDollImage;
    this.ivTitle = ivTitle;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root's layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent, which is what bind needs; a given parent still supplies layout params.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_coin_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinNotEnoughBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.base;
      // findChildViewById searches beneath the children of rootView, not rootView itself. The
      // result is cast to ImageView at this assignment, so a view with this id but another type
      // throws ClassCastException.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new DialogCoinNotEnoughBinding((ConstraintLayout) rootView, base, close, ivDollImage,
          ivTitle, message, negative, positive);
    }
    // id still holds the id whose lookup failed. For example, if base through message are found
    // but negative is not, the exception names negative's resource, and positive is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
