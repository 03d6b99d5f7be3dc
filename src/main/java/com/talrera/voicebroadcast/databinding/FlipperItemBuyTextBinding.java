/*
 * Binds the avatar and nickname views of the flipper_item_buy_text layout, next to their
 * ConstraintLayout root. It follows the same shape as the dialog variant above, using the same two
 * ids but a different layout. bind accepts a root only if both iv_avatar and tv_nick are found in
 * order, and otherwise throws, naming the first id that is absent.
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

public final class FlipperItemBuyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  private FlipperItemBuyTextBinding(@NonNull ConstraintLayout rootView,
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
  public static FlipperItemBuyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperItemBuyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the inflated root rather than parent, as bind requires.
    View root = inflater.inflate(R.layout.flipper_item_buy_text, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperItemBuyTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup casts to CusImageView on assignment, so a mismatched view class throws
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

      // Both lookups succeeded, so neither field is null; a root that is not a ConstraintLayout
      // fails this cast.
      return new FlipperItemBuyTextBinding((ConstraintLayout) rootView, ivAvatar, tvNick);
    }
    // id keeps the id whose lookup failed, so the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
