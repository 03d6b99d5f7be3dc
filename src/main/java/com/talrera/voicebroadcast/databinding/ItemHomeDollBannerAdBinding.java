/*
 * Binds the item_home_doll_banner_ad layout, whose ConstraintLayout root holds one CusImageView.
 * inflate creates the tree and passes it to bind, which looks up iv_image and wraps it together
 * with the root. bind throws if that single child is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemHomeDollBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CusImageView ivImage;

  private ItemHomeDollBannerAdBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CusImageView ivImage) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so a caller that adds it to a container and
    // then reads ivImage is working on one tree.
    return rootLayout;
  }

  @NonNull
  public static ItemHomeDollBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDollBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_doll_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDollBannerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      CusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemHomeDollBannerAdBinding((ConstraintLayout) rootView, ivImage);
    }
    // Only reached through the break, so id here is R.id.iv_image, the one id this binding checks,
    // and the message ends in :id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
