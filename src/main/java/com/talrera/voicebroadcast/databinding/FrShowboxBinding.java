/*
 * Gives typed access to the views of the fr_showbox layout. The two-argument inflate builds the
 * tree from that layout and hands its root to bind, which finds each required child by id. bind
 * then passes the root and every child to the private constructor, so callers read fields instead
 * of calling findViewById themselves. Each inflate or bind call makes a new holder for exactly one
 * view tree, and no state is shared between holders.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Holds the ConstraintLayout root and sixteen children of one fr_showbox tree; every field is
 * final and is set once in the constructor.
 */
public final class FrShowboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivCoinSmall;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final Space sp2;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceAli;

  /**
   * Unlike sp2, space and spaceAli, which use the imported androidx.legacy Space class, this field
   * is the framework android.widget.Space. The layout element must have the matching type, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final android.widget.Space spaceHead;

  @NonNull
  public final TextView tagSeconds;

  @NonNull
  public final ShapeText tvBalanceValue;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vMore;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private FrShowboxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivAli, @NonNull ImageView ivCoinSmall, @NonNull ImageView ivJiao,
      @NonNull ImageView ivReduce, @NonNull ImageView ivWx, @NonNull RecyclerView rvBuy,
      @NonNull Space sp2, @NonNull Space space, @NonNull Space spaceAli,
      @NonNull android.widget.Space spaceHead, @NonNull TextView tagSeconds,
      @NonNull ShapeText tvBalanceValue, @NonNull TextView tvRecomend, @NonNull ImageView vClose,
      @NonNull TextView vMore) {
    this.rootView = rootView;
    this.base = base;
    this.ivAli = ivAli;
    this.ivCoinSmall = ivCoinSmall;
    this.ivJiao = ivJiao;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.rvBuy = rvBuy;
    this.sp2 = sp2;
    this.space = space;
    this.spaceAli = spaceAli;
    this.spaceHead = spaceHead;
    this.tagSeconds = tagSeconds;
    this.tvBalanceValue = tvBalanceValue;
    this.tvRecomend = tvRecomend;
    this.vClose = vClose;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // the root detached. With true, inflate would return the parent instead of the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.fr_showbox, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShowboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_coin_small;
      ImageView ivCoinSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSmall == null) {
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

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.space_head;
      android.widget.Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.tag_seconds;
      TextView tagSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tagSeconds == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      ShapeText tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another kind
      // throws ClassCastException here, and only after every child lookup has succeeded.
      return new FrShowboxBinding((ConstraintLayout) rootView, base, ivAli, ivCoinSmall, ivJiao,
          ivReduce, ivWx, rvBuy, sp2, space, spaceAli, spaceHead, tagSeconds, tvBalanceValue,
          tvRecomend, vClose, vMore);
    }
    // Example: base and iv_ali are found but iv_coin_small is not. id still holds
    // R.id.iv_coin_small, and getResourceName turns it into the "package:id/iv_coin_small" form
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
