/*
 * Binds the item_special_exchange layout to seven typed child views under a ConstraintLayout root:
 * two CusImageView, a ShapeText, a ComposeTextView and three TextView. The inflate overloads
 * create the tree and call bind. bind can also be used on its own with a view inflated elsewhere,
 * as long as every required ID is present beneath it. The finished binding only holds references
 * and sets no content on the views.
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
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemSpecialExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final CusImageView ivMarketing;

  @NonNull
  public final ShapeText tvExchangeCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ComposeTextView tvScore;

  @NonNull
  public final TextView tvScoreOriginal;

  @NonNull
  public final TextView tvTitle;

  private ItemSpecialExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivImage, @NonNull CusImageView ivMarketing,
      @NonNull ShapeText tvExchangeCount, @NonNull TextView tvLeft,
      @NonNull ComposeTextView tvScore, @NonNull TextView tvScoreOriginal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMarketing = ivMarketing;
    this.tvExchangeCount = tvExchangeCount;
    this.tvLeft = tvLeft;
    this.tvScore = tvScore;
    this.tvScoreOriginal = tvScoreOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_exchange, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent in that case makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. id always names the view searched
    // last, so the error path reports exactly that ID, such as tv_score when iv_image through
    // tv_left were found.
    missingId: {
      id = R.id.iv_image;
      CusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_marketing;
      CusImageView ivMarketing = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketing == null) {
        break missingId;
      }

      id = R.id.tv_exchange_count;
      ShapeText tvExchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ComposeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_original;
      TextView tvScoreOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSpecialExchangeBinding((ConstraintLayout) rootView, ivImage, ivMarketing,
          tvExchangeCount, tvLeft, tvScore, tvScoreOriginal, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
