/*
 * Holds the views of the recommend dialog layout: a ConstraintLayout root with a CusImageView, two
 * TextViews and a ComposeTextView. Every instance comes from bind, which finds all four ids under
 * the root or throws an exception naming the missing one.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final TextView tvName;

  /**
   * Named like a TextView but typed ComposeTextView, so the tv_price view in the layout must be of
   * that class for the lookup to assign.
   */
  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final TextView tvSure;

  private DialogRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civImg,
      @NonNull TextView tvName, @NonNull ComposeTextView tvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below, so the parent's
    // addView runs only when asked.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order civ_img, tv_name, tv_price, tv_sure. Each null result jumps past
    // the return, with id naming the view that failed.
    missingId: {
      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind assumes the view it receives is the layout's
      // ConstraintLayout root.
      return new DialogRecommendBinding((ConstraintLayout) rootView, civImg, tvName, tvPrice,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
