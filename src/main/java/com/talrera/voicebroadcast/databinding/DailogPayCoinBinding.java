/*
 * Gives typed access to the nineteen child views of the dailog_pay_coin layout and to its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind looks up the
 * ids one by one in a fixed order and returns a binding only when all are present. The first
 * absent id ends the search and is reported in a NullPointerException. Nothing here sets
 * listeners, text or state on the views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.UPMarqueeView;
import com.talrera.voicebroadcast.R;

public final class DailogPayCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkAlipay, checkWx and checkYun are three separate ImageViews found by their own ids. The
   * binding keeps no record of which one is selected.
   */
  @NonNull
  public final ImageView checkAlipay;

  @NonNull
  public final ImageView checkWx;

  @NonNull
  public final ImageView checkYun;

  /**
   * The four ConstraintLayout fields are nested containers, distinct from the private root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clYun;

  /**
   * ctvCoin is a ComposeTextView and tvCoin a plain TextView, found under different ids, ctv_coin
   * and tv_coin.
   */
  @NonNull
  public final ComposeTextView ctvCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * rvMessage is typed UPMarqueeView. It shows the views passed to its setViews one at a time and
   * cycles only when given two or more.
   */
  @NonNull
  public final UPMarqueeView rvMessage;

  /**
   * stAli is a ShapeText. The cast in bind throws ClassCastException if R.id.st_ali holds another
   * view class.
   */
  @NonNull
  public final ShapeText stAli;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCostTips;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTip;

  private DailogPayCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkAlipay,
      @NonNull ImageView checkWx, @NonNull ImageView checkYun, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clWx,
      @NonNull ConstraintLayout clYun, @NonNull ComposeTextView ctvCoin, @NonNull ImageView ivClose,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llCoupon, @NonNull UPMarqueeView rvMessage,
      @NonNull ShapeText stAli, @NonNull TextView tvCoin, @NonNull TextView tvCostTips,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvTimeOut,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.checkAlipay = checkAlipay;
    this.checkWx = checkWx;
    this.checkYun = checkYun;
    this.clAlipay = clAlipay;
    this.clMore = clMore;
    this.clWx = clWx;
    this.clYun = clYun;
    this.ctvCoin = ctvCoin;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llCoupon = llCoupon;
    this.rvMessage = rvMessage;
    this.stAli = stAli;
    this.tvCoin = tvCoin;
    this.tvCostTips = tvCostTips;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTimeOut = tvTimeOut;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. The root is then added to
    // parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_pay_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogPayCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. The lookups run in field order, check_alipay first and tv_tip
    // last.
    missingId: {
      id = R.id.check_alipay;
      ImageView checkAlipay = ViewBindings.findChildViewById(rootView, id);
      if (checkAlipay == null) {
        break missingId;
      }

      id = R.id.check_wx;
      ImageView checkWx = ViewBindings.findChildViewById(rootView, id);
      if (checkWx == null) {
        break missingId;
      }

      id = R.id.check_yun;
      ImageView checkYun = ViewBindings.findChildViewById(rootView, id);
      if (checkYun == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.cl_yun;
      ConstraintLayout clYun = ViewBindings.findChildViewById(rootView, id);
      if (clYun == null) {
        break missingId;
      }

      id = R.id.ctv_coin;
      ComposeTextView ctvCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvCoin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rv_message;
      // The generic lookup result is cast to UPMarqueeView at this assignment. Any other view
      // class under R.id.rv_message therefore throws ClassCastException here rather than later.
      UPMarqueeView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.st_ali;
      ShapeText stAli = ViewBindings.findChildViewById(rootView, id);
      if (stAli == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_cost_tips;
      TextView tvCostTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTips == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DailogPayCoinBinding((ConstraintLayout) rootView, checkAlipay, checkWx, checkYun,
          clAlipay, clMore, clWx, clYun, ctvCoin, ivClose, ivReduce, llCoupon, rvMessage, stAli,
          tvCoin, tvCostTips, tvPay, tvPrice, tvTimeOut, tvTip);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
