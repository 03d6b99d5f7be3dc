/*
 * Gathers the ten required children of the fr_fanshang_animation layout into final, typed fields
 * behind a ConstraintLayout root. inflate creates the view tree and hands its root to bind, which
 * checks the ids from base through tv_ok in a fixed order. It builds the binding only when each is
 * found, and the first one absent is named in a NullPointerException.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.voicebroadcast.R;

public final class FrFanshangAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeTextView ctvShang;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final CusImageView ivImg;

  @NonNull
  public final ImageView ivShang;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameter order must match the call in bind: the five ImageView and two TextView parameters
   * can be swapped among themselves without a compile error.
   */
  private FrFanshangAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView close, @NonNull ComposeTextView ctvShang,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivDecoration,
      @NonNull CusImageView ivImg, @NonNull ImageView ivShang, @NonNull ImageView ivTitle,
      @NonNull TextView title, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ctvShang = ctvShang;
    this.ivAnimGuang = ivAnimGuang;
    this.ivDecoration = ivDecoration;
    this.ivImg = ivImg;
    this.ivShang = ivShang;
    this.ivTitle = ivTitle;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters stay unresolved and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs. A
    // non-null parent still lends layout parameters, and one is required when attachToParent is
    // true because addView is then called on it.
    View root = inflater.inflate(R.layout.fr_fanshang_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFanshangAnimationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A failed lookup leaves the block with id naming that view, and the throw below is reached
    // only that way. Example: if base and close exist but ctv_shang does not, id equals
    // R.id.ctv_shang and the remaining seven ids are never looked up.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctv_shang;
      ComposeTextView ctvShang = ViewBindings.findChildViewById(rootView, id);
      if (ctvShang == null) {
        break missingId;
      }

      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The result is cast to CusImageView on assignment, so a view of another class under iv_img
      // throws ClassCastException instead of being treated as missing.
      CusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_shang;
      ImageView ivShang = ViewBindings.findChildViewById(rootView, id);
      if (ivShang == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // class, even after all ten lookups pass.
      return new FrFanshangAnimationBinding((ConstraintLayout) rootView, base, close, ctvShang,
          ivAnimGuang, ivDecoration, ivImg, ivShang, ivTitle, title, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
