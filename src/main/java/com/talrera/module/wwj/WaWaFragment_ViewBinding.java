/*
 * Binds a fragment's layout views to fields of a WaWaFragment and wires the clickable ones to its
 * single handler, as a ButterKnife Unbinder. The constructor runs once on the UI thread: it looks
 * up each required view by id, casts it to the field's declared type, stores it on the target, and
 * for clickable views also keeps its own reference and sets a debouncing listener that forwards to
 * target.onViewClicked. Two more views are looked up without requiring them and get a listener
 * only if present. unbind() reverses this: it nulls the target's view fields, then removes each
 * listener through the binding's own references, and it may be called only once.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomDrawerLayout;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The target's view fields must be non-private and of a type the looked-up view can be cast to,
 * because they are assigned directly here; a missing id or wrong type makes construction fail
 * before any later field is bound.
 */
public class WaWaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that to detect a
   * second call.
   */
  private WaWaFragment target;

  /**
   * The view* fields hold the same View objects given click listeners in the constructor, kept
   * separately because unbind() clears the target's fields before it removes the listeners, and
   * the two optional views have no target field at all.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewIvReconmend;

  private View viewBaoClipWindow;

  private View viewIvFreeHb;

  private View viewIvJc;

  private View viewIvLimitClose;

  private View viewConsLimitBuy;

  private View viewIvApply;

  /**
   * Stays null when the inflated layout has no R.id.gx view; unbind() checks for that before
   * touching it.
   */
  private View secondOptionalClickView;

  private View viewIvRightBack;

  /**
   * Stays null when the inflated layout has no R.id.rb view, so unbind() must test it rather than
   * call it directly.
   */
  private View optionalClickView;

  private View viewRlCatchDoll;

  private View viewIvBuyLebi;

  private View viewCivImg;

  private View viewClockFrame;

  private View viewIvTipsClose;

  private View viewVBgGuide;

  private View viewIvPlayRule;

  private View viewIvMusic;

  private View viewSvMenuDown;

  /**
   * Must be called on the main thread with the fragment's inflated root as source, since every
   * lookup searches that view tree; a required id missing from it throws, leaving the fields bound
   * so far set and no binding returned.
   */
  @UiThread
  public WaWaFragment_ViewBinding(final WaWaFragment target, View source) {
    // Stored first so unbind() can later reach the same fragment; the click lambdas below capture
    // the final parameter, not this field.
    this.target = target;

    // Scratch variable reused for each clickable view, holding the untyped result between lookup
    // and cast.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted field name is only used
    // in the error message if the id is absent or the view has another type.
    target.stXkj = Utils.findRequiredViewAsType(source, R.id.a6x, "field 'stXkj'", ShapeText.class);
    // This id comes from a library's R class rather than the app's, so the layout must contain a
    // view with that library-defined id.
    target.preview = Utils.findRequiredViewAsType(source, com.taobao.weex.R.id.preview, "field 'preview'", CusImageView.class);
    target.txVideoView = Utils.findRequiredViewAsType(source, R.id.ahs, "field 'txVideoView'", TXCloudVideoView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.r1, "field 'ivHead'", ImageView.class);
    // Clickable views are bound in two steps, lookup then cast, because the untyped View is needed
    // both for the listener and for the binding's own reference field.
    view = Utils.findRequiredView(source, R.id.pq, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.pq, "field 'ivBack'", ImageView.class);
    // Kept here so unbind() can detach the listener even after target.ivBack has been nulled.
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so rapid taps reach onViewClicked once; every listener in this
    // class calls the same method, which must tell views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDollName = Utils.findRequiredViewAsType(source, R.id.abs, "field 'tvDollName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sz, "field 'ivShare'");
    target.ivShare = Utils.castView(view, R.id.sz, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable here; any item clicks are expected to be handled by the list's own adapter
    // rather than by this binding.
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.a2y, "field 'rvPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sl, "field 'ivReconmend'");
    target.ivReconmend = Utils.castView(view, R.id.sl, "field 'ivReconmend'", ImageView.class);
    viewIvReconmend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.iw, "field 'cvAvatar'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tvPeopleName'", TextView.class);
    target.tvGaming = Utils.findRequiredViewAsType(source, R.id.aca, "field 'tvGaming'", TextView.class);
    target.lottieGame = Utils.findRequiredViewAsType(source, R.id.w7, "field 'lottieGame'", LottieAnimationView.class);
    target.clPeopleInfo = Utils.findRequiredViewAsType(source, R.id.gm, "field 'clPeopleInfo'", ConstraintLayout.class);
    target.tvBaojia = Utils.findRequiredViewAsType(source, R.id.aa6, "field 'tvBaojia'", AppCompatTextView.class);
    // Bound as a ProgressBar, so code in the fragment that treats this field as text would not
    // compile against this type.
    target.progressText = Utils.findRequiredViewAsType(source, R.id.a0_, "field 'progressText'", ProgressBar.class);
    // A whole ConstraintLayout is made clickable, so taps on any child without its own click
    // handling also reach onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.d2, "field 'baoClipWindow'");
    target.baoClipWindow = Utils.castView(view, R.id.d2, "field 'baoClipWindow'", ConstraintLayout.class);
    viewBaoClipWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qs, "field 'ivFreeHb'");
    target.ivFreeHb = Utils.castView(view, R.id.qs, "field 'ivFreeHb'", ImageView.class);
    viewIvFreeHb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stFreeHb = Utils.findRequiredViewAsType(source, R.id.a66, "field 'stFreeHb'", ShapeText.class);
    view = Utils.findRequiredView(source, R.id.r9, "field 'ivJc'");
    target.ivJc = Utils.castView(view, R.id.r9, "field 'ivJc'", ImageView.class);
    viewIvJc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // LottieAnimationView fields are only bound here; starting or stopping their animations is
    // left to the fragment.
    target.aeJiaYi = Utils.findRequiredViewAsType(source, R.id.bv, "field 'aeJiaYi'", LottieAnimationView.class);
    target.ctvJc = Utils.findRequiredViewAsType(source, R.id.ij, "field 'ctvJc'", ComposeTextView.class);
    target.clJcCount = Utils.findRequiredViewAsType(source, R.id.gg, "field 'clJcCount'", ConstraintLayout.class);
    target.ivJcJiao = Utils.findRequiredViewAsType(source, R.id.r_, "field 'ivJcJiao'", ImageView.class);
    target.spLimit = Utils.findRequiredViewAsType(source, R.id.a56, "field 'spLimit'", Space.class);
    target.ivLimitImage = Utils.findRequiredViewAsType(source, R.id.rn, "field 'ivLimitImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rm, "field 'ivLimitClose'");
    target.ivLimitClose = Utils.castView(view, R.id.rm, "field 'ivLimitClose'", ImageView.class);
    viewIvLimitClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.limitView = Utils.findRequiredViewAsType(source, R.id.uj, "field 'limitView'", ShapeView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.agm, "field 'tvTimeOut'", TextView.class);
    target.tvLimitCount = Utils.findRequiredViewAsType(source, R.id.ad0, "field 'tvLimitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hk, "field 'consLimitBuy'");
    target.consLimitBuy = Utils.castView(view, R.id.hk, "field 'consLimitBuy'", ConstraintLayout.class);
    viewConsLimitBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svBottom = Utils.findRequiredViewAsType(source, R.id.a7p, "field 'svBottom'", ImageView.class);
    target.ivSz = Utils.findRequiredViewAsType(source, R.id.te, "field 'ivSz'", ImageView.class);
    target.tvEasy = Utils.findRequiredViewAsType(source, R.id.abu, "field 'tvEasy'", TextView.class);
    // The five star images are bound as separate fields, one per id, rather than found by looping,
    // so each id must exist in the layout.
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.t5, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.t6, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.t8, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.t9, "field 'ivStar5'", ImageView.class);
    target.clEasy = Utils.findRequiredViewAsType(source, R.id.ga, "field 'clEasy'", ConstraintLayout.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.d6, "field 'base'", Space.class);
    // Despite the field's prefix, the view is cast to ImageView; the layout element at this id
    // must therefore be an ImageView or subclass.
    view = Utils.findRequiredView(source, R.id.a1t, "field 'rlCatchDoll'");
    target.rlCatchDoll = Utils.castView(view, R.id.a1t, "field 'rlCatchDoll'", ImageView.class);
    viewRlCatchDoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCatchCount = Utils.findRequiredViewAsType(source, R.id.aak, "field 'tvCatchCount'", ComposeTextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.ae4, "field 'tvOldPrice'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.aep, "field 'tvPoint'", TextView.class);
    target.tvRevive = Utils.findRequiredViewAsType(source, R.id.af8, "field 'tvRevive'", TextView.class);
    target.ivCoinBase = Utils.findRequiredViewAsType(source, R.id.qc, "field 'ivCoinBase'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.q5, "field 'ivBuyLebi'");
    target.ivBuyLebi = Utils.castView(view, R.id.q5, "field 'ivBuyLebi'", ImageView.class);
    viewIvBuyLebi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.ahk, "field 'tvYue'", ComposeTextView.class);
    // Bound as the custom CusImageView type and made clickable, while civImgEnter just below
    // shares the type but gets no listener.
    view = Utils.findRequiredView(source, R.id.fu, "field 'civImg'");
    target.civImg = Utils.castView(view, R.id.fu, "field 'civImg'", CusImageView.class);
    viewCivImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civImgEnter = Utils.findRequiredViewAsType(source, R.id.fw, "field 'civImgEnter'", CusImageView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.afe, "field 'tvRoomNum'", TextView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.uy, "field 'llBottom1'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ivLeft'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'ivUp'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.so, "field 'ivRight'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.q0, "field 'ivBottom'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.qy, "field 'ivGo'", ImageView.class);
    target.tvRevive2 = Utils.findRequiredViewAsType(source, R.id.af9, "field 'tvRevive2'", TextView.class);
    target.tvRoomNum2 = Utils.findRequiredViewAsType(source, R.id.aff, "field 'tvRoomNum2'", TextView.class);
    target.tvYue2 = Utils.findRequiredViewAsType(source, R.id.ahl, "field 'tvYue2'", TextView.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.a1r, "field 'rlBottom2'", ConstraintLayout.class);
    target.ivMenuDown = Utils.findRequiredViewAsType(source, R.id.rw, "field 'ivMenuDown'", ImageView.class);
    // A ShapeView acting as a button; like the others it forwards its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.a7w, "field 'svMenuDown'");
    target.svMenuDown = Utils.castView(view, R.id.a7w, "field 'svMenuDown'", ShapeView.class);
    viewSvMenuDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s0, "field 'ivMusic'");
    target.ivMusic = Utils.castView(view, R.id.s0, "field 'ivMusic'", ImageView.class);
    viewIvMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pm, "field 'ivApply'");
    target.ivApply = Utils.castView(view, R.id.pm, "field 'ivApply'", ImageView.class);
    viewIvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMenu = Utils.findRequiredViewAsType(source, R.id.gi, "field 'clMenu'", ConstraintLayout.class);
    target.ivSettle = Utils.findRequiredViewAsType(source, R.id.sx, "field 'ivSettle'", ImageView.class);
    target.settleClock = Utils.findRequiredViewAsType(source, R.id.a47, "field 'settleClock'", CircleClock.class);
    // The clock container, not settleClock itself, receives the listener, so a tap anywhere in the
    // frame is reported with the frame as the clicked view.
    view = Utils.findRequiredView(source, R.id.h6, "field 'clockFrame'");
    target.clockFrame = Utils.castView(view, R.id.h6, "field 'clockFrame'", ConstraintLayout.class);
    viewClockFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stTips = Utils.findRequiredViewAsType(source, R.id.a6u, "field 'stTips'", ShapeText.class);
    target.tvCatchEnd = Utils.findRequiredViewAsType(source, R.id.aal, "field 'tvCatchEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tg, "field 'ivTipsClose'");
    target.ivTipsClose = Utils.castView(view, R.id.tg, "field 'ivTipsClose'", ImageView.class);
    viewIvTipsClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as AutoPollRecyclerView, so the layout must use that subclass at this id, not a plain
    // RecyclerView.
    target.rvCatchList = Utils.findRequiredViewAsType(source, R.id.a2d, "field 'rvCatchList'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sb, "field 'ivPlayRule'");
    target.ivPlayRule = Utils.castView(view, R.id.sb, "field 'ivPlayRule'", ImageView.class);
    viewIvPlayRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctvWanfa = Utils.findRequiredViewAsType(source, R.id.io, "field 'ctvWanfa'", AppCompatTextView.class);
    target.ivReadyGo = Utils.findRequiredViewAsType(source, R.id.sj, "field 'ivReadyGo'", ImageView.class);
    target.frameCatch = Utils.findRequiredViewAsType(source, R.id.n4, "field 'frameCatch'", FrameLayout.class);
    target.tvMachineDownTip = Utils.findRequiredViewAsType(source, R.id.ade, "field 'tvMachineDownTip'", ShapeText.class);
    // Bound as a TextView without a listener, unlike vBgGuide further down, which is a plain
    // clickable View.
    target.vBgGuide2 = Utils.findRequiredViewAsType(source, R.id.ai7, "field 'vBgGuide2'", TextView.class);
    target.ivQipao = Utils.findRequiredViewAsType(source, R.id.sg, "field 'ivQipao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sp, "field 'ivRightBack'");
    target.ivRightBack = Utils.castView(view, R.id.sp, "field 'ivRightBack'", ImageView.class);
    viewIvRightBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.a_5, "field 'toolbar'", AutoToolbar.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.a31, "field 'rvRecommend'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.kz, "field 'drawer'", CustomDrawerLayout.class);
    // The root id is taken from another library's R class, so the layout's root element must carry
    // that id.
    target.root = Utils.findRequiredViewAsType(source, io.dcloud.base.R.id.root, "field 'root'", ConstraintLayout.class);
    // Bound with findRequiredView and no cast, so the fragment field is a plain View and any View
    // subclass in the layout satisfies it.
    target.civDollEnd = Utils.findRequiredView(source, R.id.fr, "field 'civDollEnd'");
    target.collectAnim = Utils.findRequiredViewAsType(source, R.id.ha, "field 'collectAnim'", CusImageView.class);
    target.aeJiangpin = Utils.findRequiredViewAsType(source, R.id.bu, "field 'aeJiangpin'", LottieAnimationView.class);
    target.svImg = Utils.findRequiredViewAsType(source, R.id.a7u, "field 'svImg'", ShapeView.class);
    // Uses the two-step pattern without a castView call because the target field is declared as
    // View, so the looked-up object is assigned as is.
    view = Utils.findRequiredView(source, R.id.ai6, "field 'vBgGuide'");
    target.vBgGuide = view;
    viewVBgGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like civDollEnd, these plain-View fields accept any element type at their ids.
    target.vEnter = Utils.findRequiredView(source, R.id.aid, "field 'vEnter'");
    target.tvEnterName = Utils.findRequiredViewAsType(source, R.id.aby, "field 'tvEnterName'", TextView.class);
    target.aeLight1 = Utils.findRequiredViewAsType(source, R.id.bx, "field 'aeLight1'", LottieAnimationView.class);
    target.aeDeng1 = Utils.findRequiredViewAsType(source, R.id.bo, "field 'aeDeng1'", LottieAnimationView.class);
    target.aeDengCatch1 = Utils.findRequiredViewAsType(source, R.id.bq, "field 'aeDengCatch1'", LottieAnimationView.class);
    target.aeLight2 = Utils.findRequiredViewAsType(source, R.id.by, "field 'aeLight2'", LottieAnimationView.class);
    target.vCatchArround = Utils.findRequiredView(source, R.id.ai9, "field 'vCatchArround'");
    target.aeDeng2 = Utils.findRequiredViewAsType(source, R.id.bp, "field 'aeDeng2'", LottieAnimationView.class);
    target.aeDengCatch2 = Utils.findRequiredViewAsType(source, R.id.br, "field 'aeDengCatch2'", LottieAnimationView.class);
    target.tvContinueCatchCount = Utils.findRequiredViewAsType(source, R.id.aay, "field 'tvContinueCatchCount'", TextView.class);
    // Last required binding; every lookup above has succeeded once execution gets here, so all
    // target fields are non-null.
    target.spVideo = Utils.findRequiredViewAsType(source, R.id.a5_, "field 'spVideo'", Space.class);
    // These two views may be absent from the layout, so they are bound only when found.
    view = source.findViewById(R.id.rb);
    // findViewById returns null rather than throwing, so a layout variant without this view simply
    // leaves optionalClickView null and the fragment is not notified for it.
    if (view != null) {
      optionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Same optional pattern as above, and its clicks reach the same onViewClicked handler as every
    // other bound view.
    view = source.findViewById(R.id.gx);
    if (view != null) {
      secondOptionalClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * Detaches the binding, typically when the fragment's view is destroyed; a subclass overriding
   * it must call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field so the method can keep writing to the fragment
    // after this binding has marked itself unbound.
    WaWaFragment target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once per
    // construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is rejected
    // rather than half-running again.
    this.target = null;

    // Nulls the fragment's view fields in the same order they were assigned, so code in the
    // fragment that runs after unbind() and reads them must handle null.
    target.stXkj = null;
    target.preview = null;
    target.txVideoView = null;
    target.ivHead = null;
    target.ivBack = null;
    target.tvDollName = null;
    target.ivShare = null;
    target.rvPeople = null;
    target.ivReconmend = null;
    target.cvAvatar = null;
    target.tvPeopleName = null;
    target.tvGaming = null;
    target.lottieGame = null;
    target.clPeopleInfo = null;
    target.tvBaojia = null;
    target.progressText = null;
    target.baoClipWindow = null;
    target.ivFreeHb = null;
    target.stFreeHb = null;
    target.ivJc = null;
    target.aeJiaYi = null;
    target.ctvJc = null;
    target.clJcCount = null;
    target.ivJcJiao = null;
    target.spLimit = null;
    target.ivLimitImage = null;
    target.ivLimitClose = null;
    target.limitView = null;
    target.tvTimeOut = null;
    target.tvLimitCount = null;
    target.consLimitBuy = null;
    target.svBottom = null;
    target.ivSz = null;
    target.tvEasy = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.clEasy = null;
    target.base = null;
    target.rlCatchDoll = null;
    target.tvCatchCount = null;
    target.tvOldPrice = null;
    target.tvPoint = null;
    target.tvRevive = null;
    target.ivCoinBase = null;
    target.ivBuyLebi = null;
    target.tvYue = null;
    target.civImg = null;
    target.civImgEnter = null;
    target.tvRoomNum = null;
    target.llBottom1 = null;
    target.ivLeft = null;
    target.ivUp = null;
    target.ivRight = null;
    target.ivBottom = null;
    target.ivGo = null;
    target.tvRevive2 = null;
    target.tvRoomNum2 = null;
    target.tvYue2 = null;
    target.rlBottom2 = null;
    target.ivMenuDown = null;
    target.svMenuDown = null;
    target.ivMusic = null;
    target.ivApply = null;
    target.clMenu = null;
    target.ivSettle = null;
    target.settleClock = null;
    target.clockFrame = null;
    target.stTips = null;
    target.tvCatchEnd = null;
    target.ivTipsClose = null;
    target.rvCatchList = null;
    target.ivPlayRule = null;
    target.ctvWanfa = null;
    target.ivReadyGo = null;
    target.frameCatch = null;
    target.tvMachineDownTip = null;
    target.vBgGuide2 = null;
    target.ivQipao = null;
    target.ivRightBack = null;
    target.toolbar = null;
    target.rvRecommend = null;
    target.drawer = null;
    target.root = null;
    target.civDollEnd = null;
    target.collectAnim = null;
    target.aeJiangpin = null;
    target.svImg = null;
    target.vBgGuide = null;
    target.vEnter = null;
    target.tvEnterName = null;
    target.aeLight1 = null;
    target.aeDeng1 = null;
    target.aeDengCatch1 = null;
    target.aeLight2 = null;
    target.vCatchArround = null;
    target.aeDeng2 = null;
    target.aeDengCatch2 = null;
    target.tvContinueCatchCount = null;
    target.spVideo = null;

    // Listeners are removed through the binding's own references, which are still set because only
    // target fields were cleared above; each required clickable view is non-null here because the
    // constructor would have thrown otherwise.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvReconmend.setOnClickListener(null);
    viewIvReconmend = null;
    viewBaoClipWindow.setOnClickListener(null);
    viewBaoClipWindow = null;
    viewIvFreeHb.setOnClickListener(null);
    viewIvFreeHb = null;
    viewIvJc.setOnClickListener(null);
    viewIvJc = null;
    viewIvLimitClose.setOnClickListener(null);
    viewIvLimitClose = null;
    viewConsLimitBuy.setOnClickListener(null);
    viewConsLimitBuy = null;
    viewRlCatchDoll.setOnClickListener(null);
    viewRlCatchDoll = null;
    viewIvBuyLebi.setOnClickListener(null);
    viewIvBuyLebi = null;
    viewCivImg.setOnClickListener(null);
    viewCivImg = null;
    viewSvMenuDown.setOnClickListener(null);
    viewSvMenuDown = null;
    viewIvMusic.setOnClickListener(null);
    viewIvMusic = null;
    viewIvApply.setOnClickListener(null);
    viewIvApply = null;
    viewClockFrame.setOnClickListener(null);
    viewClockFrame = null;
    viewIvTipsClose.setOnClickListener(null);
    viewIvTipsClose = null;
    viewIvPlayRule.setOnClickListener(null);
    viewIvPlayRule = null;
    viewIvRightBack.setOnClickListener(null);
    viewIvRightBack = null;
    viewVBgGuide.setOnClickListener(null);
    viewVBgGuide = null;
    // Only the optional views need this check, since they stay null whenever the layout lacked
    // them at construction.
    if (optionalClickView != null) {
      optionalClickView.setOnClickListener(null);
      optionalClickView = null;
    }
    // Mirrors the optional lookup of R.id.gx; skipping the check would throw a
    // NullPointerException for layouts without that view.
    if (secondOptionalClickView != null) {
      secondOptionalClickView.setOnClickListener(null);
      secondOptionalClickView = null;
    }
  }
}
