/*
 * Finds the ten child views of the dialog_ww_trun_you_new layout by id and keeps them in final
 * fields for the caller. Both inflate methods build the view tree and then pass its root to bind.
 * bind can also be called directly on a root inflated some other way. bind looks the ids up in a
 * fixed order and creates the binding only when every one resolves, so each public field is
 * non-null on any instance. Otherwise it throws for the first id it could not find.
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

import com.talrera.view.CircleClock;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogWwTrunYouNewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the root given to bind, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final CircleClock ivClock;

  @NonNull
  public final ImageView ivDollImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space space;

  private DialogWwTrunYouNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCenter, @NonNull CircleClock ivClock, @NonNull ImageView ivDollImage,
      @NonNull ImageView ivHead, @NonNull ImageView ivTitle, @NonNull TextView message,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull Space space) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivClock = ivClock;
    this.ivDollImage = ivDollImage;
    this.ivHead = ivHead;
    this.ivTitle = ivTitle;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWwTrunYouNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWwTrunYouNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root itself, not parent;
    // bind expects that root.
    View root = inflater.inflate(R.layout.dialog_ww_trun_you_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the ten ids is required, including the Space, so any root lacking one throws
   * rather than producing a partial binding.
   */
  @NonNull
  public static DialogWwTrunYouNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in `id` for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_clock;
      // The generic lookup casts to CircleClock on assignment; a view of another type under
      // iv_clock throws ClassCastException here.
      CircleClock ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_doll_image;
      ImageView ivDollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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
      // negative and positive share the ShapeText type but are found under separate ids, so each
      // is checked on its own.
      ShapeText negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      // Last lookup; a layout missing only space still fails, naming space in the message.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView is cast only now, after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogWwTrunYouNewBinding((ConstraintLayout) rootView, ivBottom, ivCenter, ivClock,
          ivDollImage, ivHead, ivTitle, message, negative, positive, space);
    }
    // id still holds the value set just before the failed lookup, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
