/*
 * Holds the views of the head_shopmall layout so callers reach the two banner images, the rv_type
 * list and view_bai as fields instead of repeated ID lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each child by ID and calls the private constructor
 * only once every lookup has succeeded. bind also accepts a view tree inflated elsewhere.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class HeadShopmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerKuang;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ShapeView viewBai;

  private HeadShopmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBannerKuang, @NonNull RecyclerView rvType,
      @NonNull ShapeView viewBai) {
    this.root = rootView;
    this.ivBanner = ivBanner;
    this.ivBannerKuang = ivBannerKuang;
    this.rvType = rvType;
    this.viewBai = viewBai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadShopmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShopmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind must cast. A non-null parent still supplies layout
    // params, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_shopmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShopmallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_kuang;
      ImageView ivBannerKuang = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerKuang == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.view_bai;
      ShapeView viewBai = ViewBindings.findChildViewById(rootView, id);
      if (viewBai == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HeadShopmallBinding((ConstraintLayout) rootView, ivBanner, ivBannerKuang, rvType,
          viewBai);
    }
    // id still holds the lookup that failed. With iv_banner found and iv_banner_kuang absent, it
    // is R.id.iv_banner_kuang, giving a name of the form package:id/iv_banner_kuang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
