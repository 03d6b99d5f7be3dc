/*
 * Binds the item_gift_guide layout, a ConstraintLayout root with one image view and one ShapeText.
 * Both inflate overloads funnel into bind, which finds the image first and the ShapeText second.
 * It returns the holder only when both exist, and otherwise throws a NullPointerException that
 * names the missing id.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemGiftGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeText stOk;

  private ItemGiftGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivImg,
      @NonNull ShapeText stOk) {
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.stOk = stOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root stays detached, and the inflater has no parent from
    // which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.st_ok;
      ShapeText stOk = ViewBindings.findChildViewById(rootView, id);
      if (stOk == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the @NonNull fields hold real views.
      return new ItemGiftGuideBinding((ConstraintLayout) rootView, ivImg, stOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
