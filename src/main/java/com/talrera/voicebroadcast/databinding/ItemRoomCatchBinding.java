/*
 * Binds the item_room_catch layout, resolving its three required child views under the root
 * ConstraintLayout once and keeping them as final fields. inflate builds the view tree and bind
 * validates it. bind returns a complete instance or throws a NullPointerException naming the
 * missing id, so callers never get a partly bound object.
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

public final class ItemRoomCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvNick;

  private ItemRoomCatchBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView cvAvatar,
      @NonNull TextView tvCatch, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.tvCatch = tvCatch;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and takes its layout params from
    // whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the row root; addView then attaches it only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is cv_avatar, tv_catch, tv_nick. A break leaves id on the first view that
    // returned null, and later views are never looked up.
    missingId: {
      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      TextView tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type that
      // getRoot returns.
      return new ItemRoomCatchBinding((ConstraintLayout) rootView, cvAvatar, tvCatch, tvNick);
    }
    // Example: if only tv_nick is missing, the first two lookups succeed and the message names
    // :id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
