/*
 * Inflates the dialog_fans_qun layout and binds its ConstraintLayout root, three image views
 * (close, img, ivQr) and two text views (tvCopy, tvWechat) to final fields. bind checks the five
 * ids one after another in declaration order. It stops at the first missing view and throws a
 * NullPointerException with that id's resource name, so a returned binding has all five children.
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

public final class DialogFansQunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  private DialogFansQunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull ImageView ivQr, @NonNull TextView tvCopy,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.ivQr = ivQr;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansQunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached solely by the addView below,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fans_qun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansQunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being searched. If close and img are found but iv_qr is not, the
      // break leaves id at iv_qr, and tv_copy and tv_wechat are never searched.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // Each assignment casts the found view to the declared type, so a view with this id that is
      // not a TextView fails with a ClassCastException rather than the missing-view error.
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws a ClassCastException at this
      // cast.
      return new DialogFansQunBinding((ConstraintLayout) rootView, close, img, ivQr, tvCopy,
          tvWechat);
    }
    // Turns the int id back into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
