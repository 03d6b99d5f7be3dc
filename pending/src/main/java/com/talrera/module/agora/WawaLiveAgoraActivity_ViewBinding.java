package com.talrera.module.agora;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jialeduo.rfkj.R;
import com.talrera.media.IjkVideoView;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.LikeFullLayout;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.weiget.LikeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds WawaLiveAgoraActivity's @BindView fields in layout ar and sends the clicks of the ids its
 * onClick switch handles to onClick.
 */
public class WawaLiveAgoraActivity_ViewBinding implements Unbinder {
  private WawaLiveAgoraActivity target;

  private View viewIvMsg;
  private View viewIvMusic;
  private View viewIvMic;
  private View viewIvGo;
  private View viewTvMessageSend;
  private View viewTvOpenMsg;
  private View viewIvGift;
  private View viewViewFront;
  private View viewIvMenuDown;
  private View viewIvLimitClose;
  private View viewConsLimitBuy;
  private View viewCivDoll;
  private View viewIvCollection;
  private View viewIvFreeHb;
  private View viewSvCoin;
  private View viewIvAddressClose;
  private View viewIvAddressPress;
  private View viewIvApply;
  private View viewIvShare;
  private View viewClWelfare;
  private View viewIvWelfrareClose;
  private View viewIvBack;
  private View viewIvFudai;
  private View viewClCatchDoll;
  private View viewIvPlayRule;

  @UiThread
  public WawaLiveAgoraActivity_ViewBinding(WawaLiveAgoraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WawaLiveAgoraActivity_ViewBinding(final WawaLiveAgoraActivity target, View source) {
    this.target = target;

    View view;
    target.lottieGame = Utils.findRequiredViewAsType(source, R.id.w7, "field 'lottieGame'", LottieAnimationView.class);
    target.audioWatch = Utils.findRequiredViewAsType(source, R.id.ci, "field 'audioWatch'", IjkVideoView.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.gw, "field 'clVideo'", LikeFullLayout.class);
    target.txVideoView = Utils.findRequiredViewAsType(source, R.id.ahs, "field 'txVideoView'", TXCloudVideoView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.ui, "field 'likeView'", LikeView.class);
    target.preview = Utils.findRequiredViewAsType(source, com.taobao.weex.R.id.preview, "field 'preview'", ImageView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.iw, "field 'cvAvatar'", CircleImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.aci, "field 'tvHot'", TextView.class);
    target.ivCoinSmall = Utils.findRequiredViewAsType(source, R.id.qf, "field 'ivCoinSmall'", ImageView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.ahk, "field 'tvYue'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.aek, "field 'tvPeopleCount'", TextView.class);
    target.stId = Utils.findRequiredViewAsType(source, R.id.a6_, "field 'stId'", ShapeText.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.q0, "field 'ivBottom'", ImageView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.a2y, "field 'rvPeople'", RecyclerView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tvPeopleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rz, "field 'ivMsg'");
    target.ivMsg = Utils.castView(view, R.id.rz, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s0, "field 'ivMusic'");
    target.ivMusic = Utils.castView(view, R.id.s0, "field 'ivMusic'", ImageView.class);
    viewIvMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rx, "field 'ivMic'");
    target.ivMic = Utils.castView(view, R.id.rx, "field 'ivMic'", ImageView.class);
    viewIvMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy, "field 'ivGo'");
    target.ivGo = Utils.castView(view, R.id.qy, "field 'ivGo'", ImageView.class);
    viewIvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.l7, "field 'editMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adj, "field 'tvMessageSend'");
    target.tvMessageSend = Utils.castView(view, R.id.adj, "field 'tvMessageSend'", TextView.class);
    viewTvMessageSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ae5, "field 'tvOpenMsg'");
    target.tvOpenMsg = Utils.castView(view, R.id.ae5, "field 'tvOpenMsg'", ImageView.class);
    viewTvOpenMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qx, "field 'ivGift'");
    target.ivGift = Utils.castView(view, R.id.qx, "field 'ivGift'", ImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aj1, "field 'viewFront'");
    target.viewFront = view;
    viewViewFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYue2 = Utils.findRequiredViewAsType(source, R.id.ahl, "field 'tvYue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rw, "field 'ivMenuDown'");
    target.ivMenuDown = Utils.castView(view, R.id.rw, "field 'ivMenuDown'", ImageView.class);
    viewIvMenuDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clPeople = Utils.findRequiredViewAsType(source, R.id.gl, "field 'clPeople'", ConstraintLayout.class);
    target.clPeopleInfo = Utils.findRequiredViewAsType(source, R.id.gm, "field 'clPeopleInfo'", ConstraintLayout.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.gr, "field 'clTitle'", ConstraintLayout.class);
    target.stPostagePlaying = Utils.findRequiredViewAsType(source, R.id.a6i, "field 'stPostagePlaying'", ShapeText.class);
    target.tvCatchEnd = Utils.findRequiredViewAsType(source, R.id.aal, "field 'tvCatchEnd'", TextView.class);
    target.tvCatchCount = Utils.findRequiredViewAsType(source, R.id.aak, "field 'tvCatchCount'", ComposeTextView.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.a1r, "field 'rlBottom2'", ConstraintLayout.class);
    target.clHot = Utils.findRequiredViewAsType(source, R.id.gd, "field 'clHot'", ConstraintLayout.class);
    target.clMenu = Utils.findRequiredViewAsType(source, R.id.gi, "field 'clMenu'", ConstraintLayout.class);
    target.tvLimitCount = Utils.findRequiredViewAsType(source, R.id.ad0, "field 'tvLimitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rm, "field 'ivLimitClose'");
    target.ivLimitClose = Utils.castView(view, R.id.rm, "field 'ivLimitClose'", ImageView.class);
    viewIvLimitClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLimitImage = Utils.findRequiredViewAsType(source, R.id.rn, "field 'ivLimitImage'", ImageView.class);
    target.limitView = Utils.findRequiredViewAsType(source, R.id.uj, "field 'limitView'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.hk, "field 'consLimitBuy'");
    target.consLimitBuy = Utils.castView(view, R.id.hk, "field 'consLimitBuy'", ConstraintLayout.class);
    viewConsLimitBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameCatch = Utils.findRequiredViewAsType(source, R.id.n4, "field 'frameCatch'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fq, "field 'civDoll'");
    target.civDoll = Utils.castView(view, R.id.fq, "field 'civDoll'", CusImageView.class);
    viewCivDoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDollName = Utils.findRequiredViewAsType(source, R.id.abs, "field 'tvDollName'", TextView.class);
    target.tvGaming = Utils.findRequiredViewAsType(source, R.id.aca, "field 'tvGaming'", TextView.class);
    target.tvLoadingGame = Utils.findRequiredViewAsType(source, R.id.ad9, "field 'tvLoadingGame'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.ad8, "field 'tvLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qg, "field 'ivCollection'");
    target.ivCollection = Utils.castView(view, R.id.qg, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCatchDoll = Utils.findRequiredViewAsType(source, R.id.a1t, "field 'rlCatchDoll'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.rp, "field 'ivLoading'", ImageView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.agm, "field 'tvTimeOut'", TextView.class);
    target.stFreeHb = Utils.findRequiredViewAsType(source, R.id.a66, "field 'stFreeHb'", ShapeText.class);
    view = Utils.findRequiredView(source, R.id.qs, "field 'ivFreeHb'");
    target.ivFreeHb = Utils.castView(view, R.id.qs, "field 'ivFreeHb'", ImageView.class);
    viewIvFreeHb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.fz, "field 'clAddress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.a7q, "field 'svCoin'");
    target.svCoin = Utils.castView(view, R.id.a7q, "field 'svCoin'", ShapeView.class);
    viewSvCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svAddress = Utils.findRequiredViewAsType(source, R.id.a7m, "field 'svAddress'", ShapeView.class);
    target.ivAddressButton = Utils.findRequiredViewAsType(source, R.id.pf, "field 'ivAddressButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pg, "field 'ivAddressClose'");
    target.ivAddressClose = Utils.castView(view, R.id.pg, "field 'ivAddressClose'", ImageView.class);
    viewIvAddressClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ph, "field 'ivAddressPress'");
    target.ivAddressPress = view;
    viewIvAddressPress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pm, "field 'ivApply'");
    target.ivApply = Utils.castView(view, R.id.pm, "field 'ivApply'", ImageView.class);
    viewIvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sz, "field 'ivShare'");
    target.ivShare = Utils.castView(view, R.id.sz, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTutorial = Utils.findRequiredViewAsType(source, R.id.to, "field 'ivTutorial'", ImageView.class);
    target.ivBuyAdd = Utils.findRequiredViewAsType(source, R.id.q4, "field 'ivBuyAdd'", ImageView.class);
    target.ivBuyLebi = Utils.findRequiredViewAsType(source, R.id.q5, "field 'ivBuyLebi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gx, "field 'clWelfare'");
    target.clWelfare = Utils.castView(view, R.id.gx, "field 'clWelfare'", ConstraintLayout.class);
    viewClWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'ivUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tu, "field 'ivWelfrareClose'");
    target.ivWelfrareClose = Utils.castView(view, R.id.tu, "field 'ivWelfrareClose'", ImageView.class);
    viewIvWelfrareClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWelfareTop = Utils.findRequiredViewAsType(source, R.id.ahg, "field 'tvWelfareTop'", TextView.class);
    target.tvWelfareBottom = Utils.findRequiredViewAsType(source, R.id.ahf, "field 'tvWelfareBottom'", TextView.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.tt, "field 'ivWelfare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pq, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.pq, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qt, "field 'ivFudai'");
    target.ivFudai = Utils.castView(view, R.id.qt, "field 'ivFudai'", ImageView.class);
    viewIvFudai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.a2e, "field 'rvChat'", RecyclerView.class);
    target.aeAixin = Utils.findRequiredViewAsType(source, R.id.bn, "field 'aeAixin'", LottieAnimationView.class);
    target.ivReadyGo = Utils.findRequiredViewAsType(source, R.id.sj, "field 'ivReadyGo'", ImageView.class);
    target.clCoin = Utils.findRequiredViewAsType(source, R.id.g7, "field 'clCoin'", ConstraintLayout.class);
    target.vToolbar = Utils.findRequiredView(source, R.id.aij, "field 'vToolbar'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.so, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ivLeft'", ImageView.class);
    target.clChatBottom = Utils.findRequiredViewAsType(source, R.id.g3, "field 'clChatBottom'", ConstraintLayout.class);
    target.ivBoard = Utils.findRequiredViewAsType(source, R.id.pz, "field 'ivBoard'", ImageView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.aa0, "field 'tvAnnounce'", ExpandTextView.class);
    view = Utils.findRequiredView(source, R.id.g2, "field 'clCatchDoll'");
    target.clCatchDoll = Utils.castView(view, R.id.g2, "field 'clCatchDoll'", ConstraintLayout.class);
    viewClCatchDoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb, "field 'ivPlayRule'");
    target.ivPlayRule = Utils.castView(view, R.id.sb, "field 'ivPlayRule'", ImageView.class);
    viewIvPlayRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stFdTime = Utils.findRequiredViewAsType(source, R.id.a65, "field 'stFdTime'", ShapeText.class);
    target.aeFudai = Utils.findRequiredViewAsType(source, R.id.bt, "field 'aeFudai'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WawaLiveAgoraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieGame = null;
    target.audioWatch = null;
    target.clVideo = null;
    target.txVideoView = null;
    target.likeView = null;
    target.preview = null;
    target.cvAvatar = null;
    target.tvHot = null;
    target.ivCoinSmall = null;
    target.tvYue = null;
    target.tvPeopleCount = null;
    target.stId = null;
    target.ivBottom = null;
    target.rvPeople = null;
    target.tvPeopleName = null;
    target.ivMsg = null;
    target.ivMusic = null;
    target.ivMic = null;
    target.ivGo = null;
    target.editMessage = null;
    target.tvMessageSend = null;
    target.tvOpenMsg = null;
    target.ivGift = null;
    target.viewFront = null;
    target.tvYue2 = null;
    target.ivMenuDown = null;
    target.clPeople = null;
    target.clPeopleInfo = null;
    target.clTitle = null;
    target.stPostagePlaying = null;
    target.tvCatchEnd = null;
    target.tvCatchCount = null;
    target.rlBottom2 = null;
    target.clHot = null;
    target.clMenu = null;
    target.tvLimitCount = null;
    target.ivLimitClose = null;
    target.ivLimitImage = null;
    target.limitView = null;
    target.consLimitBuy = null;
    target.frameCatch = null;
    target.civDoll = null;
    target.tvDollName = null;
    target.tvGaming = null;
    target.tvLoadingGame = null;
    target.tvLoading = null;
    target.ivCollection = null;
    target.rlCatchDoll = null;
    target.ivLoading = null;
    target.tvTimeOut = null;
    target.stFreeHb = null;
    target.ivFreeHb = null;
    target.clAddress = null;
    target.svCoin = null;
    target.svAddress = null;
    target.ivAddressButton = null;
    target.ivAddressClose = null;
    target.ivAddressPress = null;
    target.ivApply = null;
    target.ivShare = null;
    target.ivTutorial = null;
    target.ivBuyAdd = null;
    target.ivBuyLebi = null;
    target.clWelfare = null;
    target.ivUp = null;
    target.ivWelfrareClose = null;
    target.tvWelfareTop = null;
    target.tvWelfareBottom = null;
    target.ivWelfare = null;
    target.ivBack = null;
    target.ivFudai = null;
    target.rvChat = null;
    target.aeAixin = null;
    target.ivReadyGo = null;
    target.clCoin = null;
    target.vToolbar = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.clChatBottom = null;
    target.ivBoard = null;
    target.tvAnnounce = null;
    target.clCatchDoll = null;
    target.ivPlayRule = null;
    target.stFdTime = null;
    target.aeFudai = null;

    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewIvMusic.setOnClickListener(null);
    viewIvMusic = null;
    viewIvMic.setOnClickListener(null);
    viewIvMic = null;
    viewIvGo.setOnClickListener(null);
    viewIvGo = null;
    viewTvMessageSend.setOnClickListener(null);
    viewTvMessageSend = null;
    viewTvOpenMsg.setOnClickListener(null);
    viewTvOpenMsg = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewViewFront.setOnClickListener(null);
    viewViewFront = null;
    viewIvMenuDown.setOnClickListener(null);
    viewIvMenuDown = null;
    viewIvLimitClose.setOnClickListener(null);
    viewIvLimitClose = null;
    viewConsLimitBuy.setOnClickListener(null);
    viewConsLimitBuy = null;
    viewCivDoll.setOnClickListener(null);
    viewCivDoll = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewIvFreeHb.setOnClickListener(null);
    viewIvFreeHb = null;
    viewSvCoin.setOnClickListener(null);
    viewSvCoin = null;
    viewIvAddressClose.setOnClickListener(null);
    viewIvAddressClose = null;
    viewIvAddressPress.setOnClickListener(null);
    viewIvAddressPress = null;
    viewIvApply.setOnClickListener(null);
    viewIvApply = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewClWelfare.setOnClickListener(null);
    viewClWelfare = null;
    viewIvWelfrareClose.setOnClickListener(null);
    viewIvWelfrareClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvFudai.setOnClickListener(null);
    viewIvFudai = null;
    viewClCatchDoll.setOnClickListener(null);
    viewClCatchDoll = null;
    viewIvPlayRule.setOnClickListener(null);
    viewIvPlayRule = null;
  }
}
