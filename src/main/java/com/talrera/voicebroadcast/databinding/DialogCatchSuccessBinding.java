/*
 * Binds the sixteen child views of the dialog_catch_success layout, the largest set in this
 * package. It mixes platform views with a Lottie animation view, a nested ConstraintLayout, a
 * plain View, a legacy Space and the project's CusImageView and ShapeText widgets. The inflate
 * overloads load the layout and pass its root to bind. bind resolves each child by id in sorted
 * order from ae_light to st_xk and calls the private constructor only when all of them are
 * present. A missing id ends binding at once with a NullPointerException carrying that id's
 * resource name.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogCatchSuccessBinding implements ViewBinding {
  /**
   * Root of the layout; distinct from the field base, which is a ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie view for the ae_light id; callers control its animation through this reference.
   */
  @NonNull
  public final LottieAnimationView aeLight;

  /**
   * Nested ConstraintLayout looked up by R.id.base, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Despite its iv prefix, the iv_close id is bound as a ShapeText, so it must be treated as that
   * widget, not an ImageView.
   */
  @NonNull
  public final ShapeText ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivLight;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * AndroidX legacy Space, bound like the others even though it has no content.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stXk;

  /**
   * Takes every view already resolved by bind; parameter order matches the field order.
   */
  private DialogCatchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aeLight, @NonNull ConstraintLayout base,
      @NonNull CusImageView civImg, @NonNull ImageView ivBaojia, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCenter, @NonNull ShapeText ivClose, @NonNull ImageView ivHead,
      @NonNull View ivLight, @NonNull ImageView ivSwitch, @NonNull ImageView ivTitle,
      @NonNull TextView message, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull Space space, @NonNull ShapeText stXk) {
    this.rootView = rootView;
    this.aeLight = aeLight;
    this.base = base;
    this.civImg = civImg;
    this.ivBaojia = ivBaojia;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLight = ivLight;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.stXk = stXk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; when
    // attachToParent is true the root is added manually and the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_catch_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps sets id first, so breaking out of the block leaves id on the first
    // view that could not be found.
    missingId: {
      id = R.id.ae_light;
      // The generic lookup is assigned straight to the declared type, so a view of another class
      // under this id would throw ClassCastException here.
      LottieAnimationView aeLight = ViewBindings.findChildViewById(rootView, id);
      if (aeLight == null) {
        break missingId;
      }

      id = R.id.base;
      ConstraintLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_img;
      // CusImageView comes from the project's own view package; the lookup matches by id only, and
      // the class is enforced by the assignment.
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_baojia;
      ImageView ivBaojia = ViewBindings.findChildViewById(rootView, id);
      if (ivBaojia == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      // Bound as ShapeText, matching the field type; a different view class under iv_close would
      // fail this assignment.
      ShapeText ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_light;
      View ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      id = R.id.space;
      // The Space type here must match the class used in the layout for the assignment to succeed.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_xk;
      ShapeText stXk = ViewBindings.findChildViewById(rootView, id);
      if (stXk == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null; the root cast requires a
      // ConstraintLayout root.
      return new DialogCatchSuccessBinding((ConstraintLayout) rootView, aeLight, base, civImg,
          ivBaojia, ivBottom, ivCenter, ivClose, ivHead, ivLight, ivSwitch, ivTitle, message,
          negative, positive, space, stXk);
    }
    // For example, if space is missing, id holds R.id.space and the message names that resource;
    // the earlier fourteen views were found, and st_xk was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
