/*
 * Binds the second statement dialog layout, whose ConstraintLayout root holds two inner
 * ConstraintLayouts, cons2 and rlDialog, plus content, tip and two pairs of left and right button
 * TextViews. Each inflate overload ends in bind, which requires all eight ids. A holder comes back
 * only when every id is found; otherwise an exception names the first missing id. The root is kept
 * private and reached through getRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogStatement2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested layouts are bound like any other child. Because the lookup searches the whole tree
   * below the root, views inside cons2 or rlDialog still get their own fields here.
   */
  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout rlDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvLeftBtn2;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvRightBtn2;

  /**
   * Private, so every instance passes the lookups in bind first.
   */
  private DialogStatement2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cons2, @NonNull ConstraintLayout rlDialog,
      @NonNull TextView tvContent, @NonNull TextView tvContentTip, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvLeftBtn2, @NonNull TextView tvRightBtn, @NonNull TextView tvRightBtn2) {
    this.rootView = rootView;
    this.cons2 = cons2;
    this.rlDialog = rlDialog;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvLeftBtn = tvLeftBtn;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvRightBtn = tvRightBtn;
    this.tvRightBtn2 = tvRightBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_statement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatement2Binding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With tv_left_btn2 and tv_right_btn2 both missing, the
    // exception names tv_left_btn2 because its check comes first.
    missingId: {
      id = R.id.cons2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      ConstraintLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_btn2;
      TextView tvLeftBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn2;
      TextView tvRightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn2 == null) {
        break missingId;
      }

      // All eight lookups succeeded, and the nested layouts and TextViews are passed in
      // declaration order.
      return new DialogStatement2Binding((ConstraintLayout) rootView, cons2, rlDialog, tvContent,
          tvContentTip, tvLeftBtn, tvLeftBtn2, tvRightBtn, tvRightBtn2);
    }
    // Reached only through a break, when id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
