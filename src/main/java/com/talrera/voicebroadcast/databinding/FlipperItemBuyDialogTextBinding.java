/*
 * Binds the avatar and nickname views of the flipper_item_buy_dialog_text layout to final fields
 * beside its ConstraintLayout root. Both inflate methods create the tree and hand its root to
 * bind. bind looks up iv_avatar and then tv_nick, and builds the binding only when both exist. The
 * first one missing ends in an exception naming its id.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class FlipperItemBuyDialogTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  private FlipperItemBuyDialogTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivAvatar, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperItemBuyDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperItemBuyDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root for bind; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.flipper_item_buy_dialog_text, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperItemBuyDialogTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Cast to CusImageView on assignment; a view of another class under iv_avatar throws
      // ClassCastException.
      CusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FlipperItemBuyDialogTextBinding((ConstraintLayout) rootView, ivAvatar, tvNick);
    }
    // With iv_avatar present and tv_nick absent, id is tv_nick's id and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
