/*
 * Gives typed access to the live-room tips layout: a ConstraintLayout root holding an ImageView
 * base and a plain View vClick. inflate inflates and optionally attaches, then hands the root to
 * bind, which requires both ids and throws otherwise.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogLiveRoomTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  /**
   * Typed only as View, so a view of any class under the v_click id is accepted.
   */
  @NonNull
  public final View vClick;

  private DialogLiveRoomTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.base = base;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomTipsBinding bind(@NonNull View rootView) {
    int id;
    // base is checked before v_click, so with both absent the message names base. The failing id
    // is turned back into its resource name for the message.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      return new DialogLiveRoomTipsBinding((ConstraintLayout) rootView, base, vClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
