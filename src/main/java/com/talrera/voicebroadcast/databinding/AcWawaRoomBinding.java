/*
 * Binds the ac_wawa_room layout: inflate creates the view tree, and bind finds its three required
 * children ivLoadingGame, llVideo and tvLoadingGame by id, in that order, storing them with the
 * ConstraintLayout root in final fields. A missing child stops bind with a NullPointerException
 * that names the first absent id, so a returned holder has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcWawaRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingGame;

  @NonNull
  public final FrameLayout llVideo;

  /**
   * Typed as plain View although its name begins with tv, so callers get no TextView methods here
   * without a cast.
   */
  @NonNull
  public final View tvLoadingGame;

  private AcWawaRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoadingGame,
      @NonNull FrameLayout llVideo, @NonNull View tvLoadingGame) {
    this.rootView = rootView;
    this.ivLoadingGame = ivLoadingGame;
    this.llVideo = llVideo;
    this.tvLoadingGame = tvLoadingGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawaRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawaRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; attaching, which needs a
    // non-null parent, happens on the next line.
    View root = inflater.inflate(R.layout.ac_wawa_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWawaRoomBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // If only ll_video is missing, the first lookup passes, id is R.id.ll_video at the break, and
    // tv_loading_game is never searched.
    missingId: {
      id = R.id.iv_loading_game;
      ImageView ivLoadingGame = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGame == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_loading_game;
      View tvLoadingGame = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingGame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AcWawaRoomBinding((ConstraintLayout) rootView, ivLoadingGame, llVideo,
          tvLoadingGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
