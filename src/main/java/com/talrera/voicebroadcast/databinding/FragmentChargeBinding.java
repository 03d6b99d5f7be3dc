/*
 * Binds the fragment_charge layout to a holder object. The two-argument inflate builds the tree
 * with the parent used only for layout params, optionally adds it to that parent, and then runs
 * bind. bind finds sixteen required children in one fixed order and builds the holder from them.
 * If a child is absent, bind throws with that child's resource name instead. getRoot returns the
 * ConstraintLayout that heads the tree, and the children stay reachable through public final
 * fields for the holder's lifetime.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.MarqueeText;
import com.talrera.view.RefreshLottieHeader;
import com.talrera.view.UPMarqueeView;
import com.talrera.voicebroadcast.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * One holder per inflated fragment_charge tree; the fields point into that tree and are never
 * reassigned.
 */
public final class FragmentChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final UPMarqueeView flipperBuy;

  /**
   * Typed as plain View, so any view class under header_bg satisfies the binding without a cast.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RefreshLottieHeader refreshHeader;

  @NonNull
  public final RecyclerView rvList;

  /**
   * BannerViewPager is the bannerview library class, so the second_kill element must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final BannerViewPager secondKill;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ComposeTextView tvAccount;

  @NonNull
  public final MarqueeText tvMessage;

  /**
   * Receives only views already checked non-null by bind; the argument order must match the call
   * in bind.
   */
  private FragmentChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bg,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constTitle,
      @NonNull UPMarqueeView flipperBuy, @NonNull View headerBg, @NonNull ImageView ivBill,
      @NonNull ImageView ivIssue, @NonNull LinearLayout llMsg,
      @NonNull RefreshLottieHeader refreshHeader, @NonNull RecyclerView rvList,
      @NonNull BannerViewPager secondKill, @NonNull CusRefreshLayout swipeLayout,
      @NonNull AutoToolbar toolbar, @NonNull ComposeTextView tvAccount,
      @NonNull MarqueeText tvMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.clTop = clTop;
    this.constTitle = constTitle;
    this.flipperBuy = flipperBuy;
    this.headerBg = headerBg;
    this.ivBill = ivBill;
    this.ivIssue = ivIssue;
    this.llMsg = llMsg;
    this.refreshHeader = refreshHeader;
    this.rvList = rvList;
    this.secondKill = secondKill;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root the parent's layout params while inflate still
    // returns the root. With true, inflate would return the parent, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // When attaching, a null parent would make addView throw, so attachToParent true implies a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // single error path, and id records which lookup failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.flipper_buy;
      UPMarqueeView flipperBuy = ViewBindings.findChildViewById(rootView, id);
      if (flipperBuy == null) {
        break missingId;
      }

      id = R.id.header_bg;
      // findChildViewById searches below rootView, so the ids must belong to descendants and not
      // to the root itself.
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.iv_issue;
      ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      RefreshLottieHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.second_kill;
      BannerViewPager secondKill = ViewBindings.findChildViewById(rootView, id);
      if (secondKill == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      ComposeTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MarqueeText tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All sixteen children were found before this line; the remaining requirement is that the
      // root really is a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentChargeBinding((ConstraintLayout) rootView, appBarLayout, bg, clTop,
          constTitle, flipperBuy, headerBg, ivBill, ivIssue, llMsg, refreshHeader, rvList,
          secondKill, swipeLayout, toolbar, tvAccount, tvMessage);
    }
    // Only reached after a break. Example: if all views up to ll_msg exist but refresh_header does
    // not, id equals R.id.refresh_header and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
