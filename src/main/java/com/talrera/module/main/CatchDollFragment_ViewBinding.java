/*
 * Fills the fragment's view fields by resource id from a given root view, and wires six views to
 * call the fragment's onViewClick with the clicked view. A missing view or a wrong type fails
 * during binding rather than later. The six clickable views are also kept in this object's own
 * fields, because unbind needs them to detach their listeners after nulling the fragment's fields.
 * unbind may run only once; a later call throws.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jialeduo.rfkj.R;
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.ShapeText;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CatchDollFragment_ViewBinding implements Unbinder {
  private CatchDollFragment target;

  /**
   * Kept only so unbind can remove the listener, since each listener captures the fragment.
   */
  private View cvAvatarView;

  private View tvNickView;

  private View clMsgView;

  private View tvGoldView;

  private View ivSearchView;

  /**
   * Holds the view with id hy, which the fragment has no field for.
   */
  private View clickableView;

  @UiThread
  public CatchDollFragment_ViewBinding(final CatchDollFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.a_5, "field 'toolbar'", AutoToolbar.class);
    View view;
    // One lookup serves both the field and the listener: the view is found, then cast, and the
    // same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iw, "field 'cvAvatar' and method 'onViewClick'");
    target.cvAvatar = Utils.castView(view, R.id.iw, "field 'cvAvatar'", CircleImageView.class);
    cvAvatarView = view;
    // The debounced listener drops clicks that arrive before the main thread re-enables clicking
    // after an accepted one. Every clickable view here routes to the same onViewClick, which must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adz, "field 'tvNick' and method 'onViewClick'");
    target.tvNick = Utils.castView(view, R.id.adz, "field 'tvNick'", TextView.class);
    tvNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the view is absent or of
    // another type.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.pb, "field 'iv2'", ImageView.class);
    target.stMessageCount = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'stMessageCount'", ShapeText.class);
    view = Utils.findRequiredView(source, R.id.gk, "field 'clMsg' and method 'onViewClick'");
    target.clMsg = Utils.castView(view, R.id.gk, "field 'clMsg'", ConstraintLayout.class);
    clMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc, "field 'tvGold' and method 'onViewClick'");
    target.tvGold = Utils.castView(view, R.id.acc, "field 'tvGold'", ComposeTextView.class);
    tvGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.categoryIndicator = Utils.findRequiredViewAsType(source, R.id.ep, "field 'categoryIndicator'", MagicIndicator.class);
    target.categoryIndicator2 = Utils.findRequiredViewAsType(source, R.id.eq, "field 'categoryIndicator2'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.cd, "field 'appBarLayout'", AppBarLayout.class);
    target.dollPager = Utils.findRequiredViewAsType(source, R.id.aji, "field 'dollPager'", ViewPager.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.a88, "field 'swipeLayout'", CusRefreshLayout.class);
    target.fv = Utils.findRequiredViewAsType(source, R.id.n9, "field 'fv'", FallingView.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.a35, "field 'rvSpecial'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.a2s, "field 'rvMessage'", AutoPollRecyclerView.class);
    // Bound as a plain View, with no cast.
    target.layoutTop = Utils.findRequiredView(source, R.id.u7, "field 'layoutTop'");
    target.constTitle = Utils.findRequiredViewAsType(source, R.id.hx, "field 'constTitle'", ConstraintLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.d0, "field 'bannerView'", BannerViewPager.class);
    target.rvIcon1 = Utils.findRequiredViewAsType(source, R.id.a2l, "field 'rvIcon1'", RecyclerView.class);
    target.rvIcon2 = Utils.findRequiredViewAsType(source, R.id.a2m, "field 'rvIcon2'", RecyclerView.class);
    target.headerBg = Utils.findRequiredView(source, R.id.nw, "field 'headerBg'");
    view = Utils.findRequiredView(source, R.id.ss, "field 'ivSearch' and method 'onViewClick'");
    target.ivSearch = Utils.castView(view, R.id.ss, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // Same debounced routing as the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.r2, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ags, "field 'tvTitle'", TextView.class);
    // Bound for its click only; the fragment receives this view solely through onViewClick.
    view = Utils.findRequiredView(source, R.id.hy, "method 'onViewClick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchDollFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled, so the fragment holds no views after
    // unbind.
    target.toolbar = null;
    target.cvAvatar = null;
    target.tvNick = null;
    target.iv2 = null;
    target.stMessageCount = null;
    target.clMsg = null;
    target.tvGold = null;
    target.categoryIndicator = null;
    target.categoryIndicator2 = null;
    target.appBarLayout = null;
    target.dollPager = null;
    target.swipeLayout = null;
    target.fv = null;
    target.rvSpecial = null;
    target.rvMessage = null;
    target.layoutTop = null;
    target.constTitle = null;
    target.bannerView = null;
    target.rvIcon1 = null;
    target.rvIcon2 = null;
    target.headerBg = null;
    target.ivSearch = null;
    target.ivIcon = null;
    target.tvTitle = null;

    // Detaching each listener drops the views' reference to the fragment, which the anonymous
    // listeners capture.
    cvAvatarView.setOnClickListener(null);
    cvAvatarView = null;
    tvNickView.setOnClickListener(null);
    tvNickView = null;
    clMsgView.setOnClickListener(null);
    clMsgView = null;
    tvGoldView.setOnClickListener(null);
    tvGoldView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
