/*
 * Exposes the four children of the dialog_change_avatar layout, built from the project's ShapeView
 * and ShapeText widgets plus one TextView, through final fields. inflate loads the layout and
 * forwards the root to bind, which resolves base, close, st_tiktok and tv_wx in that order. bind
 * creates the binding only when all four are found.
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

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as ShapeView, the project's custom view class; the field type fixes which class the
   * layout must use for this id.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final ShapeText close;

  @NonNull
  public final ShapeText stTiktok;

  @NonNull
  public final TextView tvWx;

  private DialogChangeAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ShapeText close, @NonNull ShapeText stTiktok, @NonNull TextView tvWx) {
    // Fields are final, so the binding keeps these exact views for its whole life.
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.stTiktok = stTiktok;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for it while
    // still returning the layout root itself.
    View root = inflater.inflate(R.layout.dialog_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the block is left with id pointing at the view that was missing, e.g.
    // R.id.st_tiktok when only base and close were found.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeText close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.st_tiktok;
      ShapeText stTiktok = ViewBindings.findChildViewById(rootView, id);
      if (stTiktok == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogChangeAvatarBinding((ConstraintLayout) rootView, base, close, stTiktok,
          tvWx);
    }
    // The exception message carries the resource name of the missing id rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
