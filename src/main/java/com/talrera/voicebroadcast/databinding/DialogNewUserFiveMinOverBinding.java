/*
 * Holds the twelve view references of the new-user five-minute-over dialog layout under its
 * ConstraintLayout root, as ComposeTextView, ImageView and TextView fields. Every path to an
 * instance runs through bind. The one-argument inflate defers to the three-argument one, which
 * inflates, optionally attaches, then binds. bind looks the ids up one after another and throws on
 * the first absent one, so a returned holder has all twelve fields set.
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
import com.talrera.voicebroadcast.R;

public final class DialogNewUserFiveMinOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeTextView ctvCoin;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView vBg;

  /**
   * The lookup assigns to a TextView, so the view at v_more in the layout must be a TextView or a
   * subclass, while vBg, with the same prefix, is an ImageView.
   */
  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  private DialogNewUserFiveMinOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeTextView ctvCoin, @NonNull ComposeTextView ctvPrice,
      @NonNull ImageView ivJiao, @NonNull ImageView ivReduce, @NonNull TextView tvDesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvRecomend, @NonNull TextView tvTips,
      @NonNull ImageView vBg, @NonNull TextView vMore, @NonNull ImageView wx,
      @NonNull ImageView zfb) {
    this.rootView = rootView;
    this.ctvCoin = ctvCoin;
    this.ctvPrice = ctvPrice;
    this.ivJiao = ivJiao;
    this.ivReduce = ivReduce;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvRecomend = tvRecomend;
    this.tvTips = tvTips;
    this.vBg = vBg;
    this.vMore = vMore;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserFiveMinOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserFiveMinOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is never requested. When attachToParent is true, the root is
    // added by a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_five_min_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserFiveMinOverBinding bind(@NonNull View rootView) {
    int id;
    // With twelve required ids in a fixed order, the message names the first absent one. If
    // tv_desc and zfb are both missing, the checks stop at tv_desc and the lookups after it never
    // run.
    missingId: {
      id = R.id.ctv_coin;
      ComposeTextView ctvCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvCoin == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiao == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      // Arguments go in constructor order, which matches the field order. Two same-typed
      // arguments, such as wx and zfb, would still compile if swapped, so the order must be kept
      // by hand.
      return new DialogNewUserFiveMinOverBinding((ConstraintLayout) rootView, ctvCoin, ctvPrice,
          ivJiao, ivReduce, tvDesc, tvOldPrice, tvRecomend, tvTips, vBg, vMore, wx, zfb);
    }
    // Here id holds the failed id, and getResourceName turns it into a readable name.
    // getResourceName itself throws Resources.NotFoundException if the id is not in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
