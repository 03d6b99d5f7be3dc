/*
 * Binds the item_pay_dialog_message layout, whose root ConstraintLayout is exposed twice:
 * privately as rootView for getRoot and publicly as bg. Only two children are looked up by id.
 * bind throws a NullPointerException naming the first one missing, so a returned instance always
 * has all three fields set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPayDialogMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself, so no id lookup can fail for
   * it.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvText;

  private ItemPayDialogMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull CircleImageView ivAvatar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the return value is the message row itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, so no id is assigned yet. A root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup runs.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemPayDialogMessageBinding((ConstraintLayout) rootView, bg, ivAvatar, tvText);
    }
    // Example: if iv_avatar is found but tv_text is not, id is R.id.tv_text here and the message
    // ends with :id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
