/*
 * Wraps the dialog_catch_fail layout, exposing seven child views (three images, four text views)
 * as final fields on a ConstraintLayout root. Inflation goes through inflate, which forwards the
 * inflated root to bind. bind looks the children up in sorted id order from base to
 * tv_guarantee_tip and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogCatchFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * Text view for the tv_guarantee_tip id; it is the last lookup, so it is reported as missing
   * only when the six before it are present.
   */
  @NonNull
  public final TextView tvGuaranteeTip;

  private DialogCatchFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView ivDoll, @NonNull ImageView ivTitle, @NonNull TextView message,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull TextView tvGuaranteeTip) {
    this.rootView = rootView;
    this.base = base;
    this.ivDoll = ivDoll;
    this.ivTitle = ivTitle;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.tvGuaranteeTip = tvGuaranteeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent true with a null
    // parent would fail on addView.
    View root = inflater.inflate(R.layout.dialog_catch_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchFailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if message is absent, negative, positive and
    // tv_guarantee_tip are never searched.
    missingId: {
      id = R.id.base;
      // findChildViewById is generic, so a view with this id but of an incompatible class would
      // fail with ClassCastException on assignment.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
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

      id = R.id.tv_guarantee_tip;
      TextView tvGuaranteeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTip == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields; the root must be a
      // ConstraintLayout for this cast to hold.
      return new DialogCatchFailBinding((ConstraintLayout) rootView, base, ivDoll, ivTitle, message,
          negative, positive, tvGuaranteeTip);
    }
    // id still holds the value set just before the failing lookup, which is what makes the
    // reported name accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
