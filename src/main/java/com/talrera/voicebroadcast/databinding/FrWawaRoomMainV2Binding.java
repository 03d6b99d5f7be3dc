/*
 * Binds the views of the fr_wawa_room_main_v2 layout to typed, non-null fields, so callers can
 * reach them without calling findViewById. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required id below the root in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which copies the references into final fields.
 * getRoot then returns the root ConstraintLayout, and nothing changes after construction, so each
 * binding describes one inflated hierarchy for its whole life.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.AutoPollRecyclerView;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only method here is getRoot. One instance matches one inflated
 * copy of the layout, so a second binding needs a second inflation or a second call to bind on
 * another root.
 */
public final class FrWawaRoomMainV2Binding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout, so the top element of the layout must be a ConstraintLayout or bind fails
   * with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * Every public field below is final and non-null, because the only way to reach the constructor
   * is through bind, and bind stops before construction when any id is absent. Each declared type
   * must match, or be a supertype of, the class the layout declares for that id. A binding holds
   * strong references to all these views, so keeping it longer than its screen keeps the whole
   * hierarchy reachable.
   */
  @NonNull
  public final LottieAnimationView aeDeng1;
  
  @NonNull
  public final LottieAnimationView aeDeng2;
  
  @NonNull
  public final LottieAnimationView aeDengCatch1;
  
  @NonNull
  public final LottieAnimationView aeDengCatch2;
  
  @NonNull
  public final LottieAnimationView aeJiangpin;
  
  @NonNull
  public final LottieAnimationView aeJiayi;
  
  @NonNull
  public final LottieAnimationView aeLight1;
  
  @NonNull
  public final LottieAnimationView aeLight2;
  
  /**
   * Typed as ConstraintLayout, which is the class the layout must declare for bao_clip_window. The
   * same holds for the other ConstraintLayout fields, including llBottom1 and rlBottom2, whatever
   * their name prefixes suggest.
   */
  @NonNull
  public final ConstraintLayout baoClipWindow;
  
  /**
   * This Space comes from androidx.legacy.widget and is a view that draws nothing and only takes
   * room. The fields base, spBottom, spLimit and spVideo all use this class, so code written
   * against android.widget.Space will not accept them.
   */
  @NonNull
  public final Space base;
  
  /**
   * A ConstraintLayout Barrier takes its position from the views it references. It is a layout
   * helper rather than a visible element, so changing it affects where those neighbours are laid
   * out, not what is drawn.
   */
  @NonNull
  public final Barrier chipBarrier;
  
  /**
   * CusImageView, ComposeTextView, ShapeText, ShapeView, AutoPollRecyclerView and CircleClock come
   * from the app's own view package. The binding only stores references to them, so any behaviour
   * they add lives in those classes and not here.
   */
  @NonNull
  public final CusImageView civDollEnd;
  
  @NonNull
  public final CusImageView civImg;
  
  @NonNull
  public final CusImageView civImgEnter;
  
  @NonNull
  public final ConstraintLayout clEasy;
  
  @NonNull
  public final ConstraintLayout clJcCount;
  
  @NonNull
  public final ConstraintLayout clMenu;
  
  @NonNull
  public final ConstraintLayout clPeopleInfo;
  
  @NonNull
  public final ConstraintLayout clockFrame;
  
  /**
   * collectAnim is a CusImageView, not a LottieAnimationView, so Lottie calls such as
   * playAnimation are not available on it without a different type.
   */
  @NonNull
  public final CusImageView collectAnim;
  
  @NonNull
  public final ConstraintLayout consLimitBuy;
  
  @NonNull
  public final ComposeTextView ctvJc;
  /**
   * AppCompatTextView is a TextView subclass, so ctvWanfa and tvBaojia accept every plain TextView
   * call as well.
   */
  @NonNull
  public final AppCompatTextView ctvWanfa;
  
  /**
   * CircleImageView, from the de.hdodenhof library, is an ImageView subclass that draws its image
   * clipped to a circle.
   */
  @NonNull
  public final CircleImageView cvAvatar;
  
  @NonNull
  public final FrameLayout frameCatch;
  
  /**
   * Every field in the run from ivApply to ivUp expects android.widget.ImageView or a subclass in
   * the layout. The field type exposes only ImageView methods, so any subclass method needs an
   * explicit cast.
   */
  @NonNull
  public final ImageView ivApply;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivBottom;
  
  @NonNull
  public final ImageView ivBuyLebi;
  
  @NonNull
  public final ImageView ivCoinBase;
  
  @NonNull
  public final ImageView ivCoinSmall;
  
  @NonNull
  public final ImageView ivFreeHb;
  
  @NonNull
  public final ImageView ivGo;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final ImageView ivJc;
  
  @NonNull
  public final ImageView ivJcJiao;
  
  @NonNull
  public final ImageView ivLeft;
  
  @NonNull
  public final ImageView ivLimitClose;
  
  @NonNull
  public final ImageView ivLimitImage;
  
  @NonNull
  public final ImageView ivMenuDown;
  
  @NonNull
  public final ImageView ivMusic;
  
  @NonNull
  public final ImageView ivPlayRule;
  
  @NonNull
  public final ImageView ivQipao;
  
  @NonNull
  public final ImageView ivReadyGo;
  
  @NonNull
  public final ImageView ivReconmend;
  
  @NonNull
  public final ImageView ivRight;
  
  @NonNull
  public final ImageView ivSettle;
  
  @NonNull
  public final ImageView ivShare;
  
  /**
   * ivStar1 through ivStar5 are five separate fields rather than an array. Code that treats them
   * as a group has to list each one, and adding a sixth star means adding a field, a constructor
   * parameter, an assignment and a lookup.
   */
  @NonNull
  public final ImageView ivStar1;
  
  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivSz;
  
  @NonNull
  public final ImageView ivTipsClose;
  
  @NonNull
  public final ImageView ivUp;
  
  @NonNull
  public final ShapeView limitView;
  
  /**
   * Despite its prefix, llBottom1 is a ConstraintLayout, and the layout must declare it as one for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llBottom1;
  
  /**
   * lottieGame is a ninth LottieAnimationView. It sits apart from the ae-prefixed ones only
   * because fields follow the sort order of their ids.
   */
  @NonNull
  public final LottieAnimationView lottieGame;

  @NonNull
  public final CusImageView preview;

  /**
   * Typed as ProgressBar, so it offers ProgressBar methods such as setProgress and setMax rather
   * than TextView methods, whatever its name suggests.
   */
  @NonNull
  public final ProgressBar progressText;
  
  @NonNull
  public final ConstraintLayout rlBottom2;
  
  /**
   * rlCatchDoll is an ImageView, not a layout container, so it has no children to add or remove.
   */
  @NonNull
  public final ImageView rlCatchDoll;
  
  @NonNull
  public final AutoPollRecyclerView rvCatchList;
  
  /**
   * A plain androidx RecyclerView. It shows no rows until it has both an adapter and a layout
   * manager, set either in code or by the layout.
   */
  @NonNull
  public final RecyclerView rvPeople;
  
  @NonNull
  public final CircleClock settleClock;
  
  @NonNull
  public final Space spBottom;
  
  @NonNull
  public final Space spLimit;
  
  @NonNull
  public final Space spVideo;
  
  /**
   * stFreeHb, stTips and stXkj share the ShapeText type with tvMachineDownTip and tvYue2, so one
   * helper written for ShapeText can serve all five.
   */
  @NonNull
  public final ShapeText stFreeHb;
  
  @NonNull
  public final ShapeText stTips;
  
  @NonNull
  public final ShapeText stXkj;
  
  /**
   * svBottom is an ImageView, while svImg and svMenuDown are ShapeView. Code that handles the
   * three sv fields together cannot assume one class.
   */
  @NonNull
  public final ImageView svBottom;
  
  @NonNull
  public final ShapeView svImg;
  
  @NonNull
  public final ShapeView svMenuDown;
  
  @NonNull
  public final AppCompatTextView tvBaojia;
  @NonNull
  public final ComposeTextView tvCatchCount;
  
  @NonNull
  public final TextView tvCatchEnd;
  
  @NonNull
  public final TextView tvContinueCatchCount;
  
  /**
   * tvDetail is an ImageView, not a TextView, so setText does not exist on it.
   */
  @NonNull
  public final ImageView tvDetail;
  
  @NonNull
  public final TextView tvDollName;
  
  @NonNull
  public final TextView tvEasy;
  
  @NonNull
  public final TextView tvEnterName;
  
  @NonNull
  public final TextView tvGaming;
  @NonNull
  public final TextView tvLimitCount;
  @NonNull
  public final ShapeText tvMachineDownTip;
  @NonNull
  public final TextView tvOldPrice;
  
  @NonNull
  public final TextView tvPeopleName;
  @NonNull
  public final TextView tvPoint;
  @NonNull
  public final TextView tvRevive;
  @NonNull
  public final TextView tvRevive2;
  @NonNull
  public final TextView tvRoomNum;
  @NonNull
  public final TextView tvRoomNum2;
  @NonNull
  public final TextView tvTimeOut;
  @NonNull
  public final ComposeTextView tvYue;
  /**
   * tvYue is a ComposeTextView but tvYue2 is a ShapeText. Code that updates both must call methods
   * common to the two classes or handle each one separately.
   */
  @NonNull
  public final ShapeText tvYue2;
  
  /**
   * A TXCloudVideoView from the com.tencent.rtmp.ui package. The binding only holds the reference;
   * any playback or rendering set-up is done by whoever uses the view.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;
  
  /**
   * Declared as plain View, so only base View methods are available without a cast. vCatchArround
   * and vEnter are typed the same way, while vBgGuide2 is a TextView.
   */
  @NonNull
  public final View vBgGuide;
  
  @NonNull
  public final TextView vBgGuide2;
  
  @NonNull
  public final View vCatchArround;
  
  @NonNull
  public final View vEnter;
  
  /**
   * Private, so bind is the only way to create a binding, which is what backs the non-null
   * annotations on every parameter. The constructor only copies references and does no lookups or
   * checks of its own. Its parameter order must match the argument list at the end of bind one for
   * one, because many neighbouring parameters share a type. Swapping two of them would still
   * compile and would bind the wrong views without any error.
   */
  private FrWawaRoomMainV2Binding(@NonNull ConstraintLayout rootView,
                                       @NonNull LottieAnimationView aeDeng1,
                                       @NonNull LottieAnimationView aeDeng2,
                                       @NonNull LottieAnimationView aeDengCatch1,
                                       @NonNull LottieAnimationView aeDengCatch2,
                                       @NonNull LottieAnimationView aeJiangpin,
                                       @NonNull LottieAnimationView aeJiayi,
                                       @NonNull LottieAnimationView aeLight1,
                                       @NonNull LottieAnimationView aeLight2,
                                       @NonNull ConstraintLayout baoClipWindow,
                                       @NonNull Space base,
                                       @NonNull Barrier chipBarrier,
                                       @NonNull CusImageView civDollEnd,
                                       @NonNull CusImageView civImg,
                                       @NonNull CusImageView civImgEnter,
                                       @NonNull ConstraintLayout clEasy,
                                       @NonNull ConstraintLayout clJcCount,
                                       @NonNull ConstraintLayout clMenu,
                                       @NonNull ConstraintLayout clPeopleInfo,
                                       @NonNull ConstraintLayout clockFrame,
                                       @NonNull CusImageView collectAnim,
                                       @NonNull ConstraintLayout consLimitBuy,
                                       @NonNull ComposeTextView ctvJc,
                                       @NonNull AppCompatTextView ctvWanfa,
                                       @NonNull CircleImageView cvAvatar,
                                       @NonNull FrameLayout frameCatch,
                                       @NonNull ImageView ivApply,
                                       @NonNull ImageView ivBack,
                                       @NonNull ImageView ivBottom,
                                       @NonNull ImageView ivBuyLebi,
                                       @NonNull ImageView ivCoinBase,
                                       @NonNull ImageView ivCoinSmall,
                                       @NonNull ImageView ivFreeHb,
                                       @NonNull ImageView ivGo,
                                       @NonNull ImageView ivHead,
                                       @NonNull ImageView ivJc,
                                       @NonNull ImageView ivJcJiao,
                                       @NonNull ImageView ivLeft,
                                       @NonNull ImageView ivLimitClose,
                                       @NonNull ImageView ivLimitImage,
                                       @NonNull ImageView ivMenuDown,
                                       @NonNull ImageView ivMusic,
                                       @NonNull ImageView ivPlayRule,
                                       @NonNull ImageView ivQipao,
                                       @NonNull ImageView ivReadyGo,
                                       @NonNull ImageView ivReconmend,
                                       @NonNull ImageView ivRight,
                                       @NonNull ImageView ivSettle,
                                       @NonNull ImageView ivShare,
                                       @NonNull ImageView ivStar1,
                                       @NonNull ImageView ivStar2,
                                       @NonNull ImageView ivStar3,
                                       @NonNull ImageView ivStar4,
                                       @NonNull ImageView ivStar5,
                                       @NonNull ImageView ivSz,
                                       @NonNull ImageView ivTipsClose,
                                       @NonNull ImageView ivUp,
                                       @NonNull ShapeView limitView,
                                       @NonNull ConstraintLayout llBottom1,
                                       @NonNull LottieAnimationView lottieGame,
                                       @NonNull CusImageView preview,
                                       @NonNull ProgressBar progressText,
                                       @NonNull ConstraintLayout rlBottom2,
                                       @NonNull ImageView rlCatchDoll,
                                       @NonNull AutoPollRecyclerView rvCatchList,
                                       @NonNull RecyclerView rvPeople,
                                       @NonNull CircleClock settleClock,
                                       @NonNull Space spBottom,
                                       @NonNull Space spLimit,
                                       @NonNull Space spVideo,
                                       @NonNull ShapeText stFreeHb,
                                       @NonNull ShapeText stTips,
                                       @NonNull ShapeText stXkj,
                                       @NonNull ImageView svBottom,
                                       @NonNull ShapeView svImg,
                                       @NonNull ShapeView svMenuDown,
                                       @NonNull AppCompatTextView tvBaojia,
                                       @NonNull ComposeTextView tvCatchCount,
                                       @NonNull TextView tvCatchEnd,
                                       @NonNull TextView tvContinueCatchCount,
                                       @NonNull ImageView tvDetail,
                                       @NonNull TextView tvDollName,
                                       @NonNull TextView tvEasy,
                                       @NonNull TextView tvEnterName,
                                       @NonNull TextView tvGaming,
                                       @NonNull TextView tvLimitCount,
                                       @NonNull ShapeText tvMachineDownTip,
                                       @NonNull TextView tvOldPrice,
                                       @NonNull TextView tvPeopleName,
                                       @NonNull TextView tvPoint,
                                       @NonNull TextView tvRevive,
                                       @NonNull TextView tvRevive2,
                                       @NonNull TextView tvRoomNum,
                                       @NonNull TextView tvRoomNum2,
                                       @NonNull TextView tvTimeOut,
                                       @NonNull ComposeTextView tvYue,
                                       @NonNull ShapeText tvYue2,
                                       @NonNull TXCloudVideoView txVideoView,
                                       @NonNull View vBgGuide,
                                       @NonNull TextView vBgGuide2,
                                       @NonNull View vCatchArround,
                                       @NonNull View vEnter) {
    // The assignments follow the parameter order. Every field is final, so the language requires
    // each one to be assigned exactly once here and nowhere else.
    this.rootView = rootView;
    this.aeDeng1 = aeDeng1;
    this.aeDeng2 = aeDeng2;
    this.aeDengCatch1 = aeDengCatch1;
    this.aeDengCatch2 = aeDengCatch2;
    this.aeJiangpin = aeJiangpin;
    this.aeJiayi = aeJiayi;
    this.aeLight1 = aeLight1;
    this.aeLight2 = aeLight2;
    this.baoClipWindow = baoClipWindow;
    this.base = base;
    this.chipBarrier = chipBarrier;
    this.civDollEnd = civDollEnd;
    this.civImg = civImg;
    this.civImgEnter = civImgEnter;
    this.clEasy = clEasy;
    this.clJcCount = clJcCount;
    this.clMenu = clMenu;
    this.clPeopleInfo = clPeopleInfo;
    this.clockFrame = clockFrame;
    this.collectAnim = collectAnim;
    this.consLimitBuy = consLimitBuy;
    this.ctvJc = ctvJc;
    this.ctvWanfa = ctvWanfa;
    this.cvAvatar = cvAvatar;
    this.frameCatch = frameCatch;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivBuyLebi = ivBuyLebi;
    this.ivCoinBase = ivCoinBase;
    this.ivCoinSmall = ivCoinSmall;
    this.ivFreeHb = ivFreeHb;
    this.ivGo = ivGo;
    this.ivHead = ivHead;
    this.ivJc = ivJc;
    this.ivJcJiao = ivJcJiao;
    this.ivLeft = ivLeft;
    this.ivLimitClose = ivLimitClose;
    this.ivLimitImage = ivLimitImage;
    this.ivMenuDown = ivMenuDown;
    this.ivMusic = ivMusic;
    this.ivPlayRule = ivPlayRule;
    this.ivQipao = ivQipao;
    this.ivReadyGo = ivReadyGo;
    this.ivReconmend = ivReconmend;
    this.ivRight = ivRight;
    this.ivSettle = ivSettle;
    this.ivShare = ivShare;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivSz = ivSz;
    this.ivTipsClose = ivTipsClose;
    this.ivUp = ivUp;
    this.limitView = limitView;
    this.llBottom1 = llBottom1;
    this.lottieGame = lottieGame;
    this.preview = preview;
    this.progressText = progressText;
    this.rlBottom2 = rlBottom2;
    this.rlCatchDoll = rlCatchDoll;
    this.rvCatchList = rvCatchList;
    this.rvPeople = rvPeople;
    this.settleClock = settleClock;
    this.spBottom = spBottom;
    this.spLimit = spLimit;
    this.spVideo = spVideo;
    this.stFreeHb = stFreeHb;
    this.stTips = stTips;
    this.stXkj = stXkj;
    this.svBottom = svBottom;
    this.svImg = svImg;
    this.svMenuDown = svMenuDown;
    this.tvBaojia = tvBaojia;
    this.tvCatchCount = tvCatchCount;
    this.tvCatchEnd = tvCatchEnd;
    this.tvContinueCatchCount = tvContinueCatchCount;
    this.tvDetail = tvDetail;
    this.tvDollName = tvDollName;
    this.tvEasy = tvEasy;
    this.tvEnterName = tvEnterName;
    this.tvGaming = tvGaming;
    this.tvLimitCount = tvLimitCount;
    this.tvMachineDownTip = tvMachineDownTip;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleName = tvPeopleName;
    this.tvPoint = tvPoint;
    this.tvRevive = tvRevive;
    this.tvRevive2 = tvRevive2;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNum2 = tvRoomNum2;
    this.tvTimeOut = tvTimeOut;
    this.tvYue = tvYue;
    this.tvYue2 = tvYue2;
    this.txVideoView = txVideoView;
    this.vBgGuide = vBgGuide;
    this.vBgGuide2 = vBgGuide2;
    this.vCatchArround = vCatchArround;
    this.vEnter = vEnter;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received. When inflate ran with attachToParent false,
    // this is the view the caller must place in the hierarchy itself.
    return rootView;
  }
  
  /**
   * Inflates with no parent and no attachment. With no parent, the root's layout_width,
   * layout_height and margin attributes have no parent LayoutParams to be read into. Use the
   * three-argument form when the future parent is known.
   */
  @NonNull
  public static FrWawaRoomMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the attach branch never runs on this path
    // and a null parent never reaches addView.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FrWawaRoomMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asked to attach.
    // parent is still passed so that LayoutInflater can build LayoutParams of the parent's type
    // for the root. Attaching by hand below also means inflate returns the layout's own root
    // rather than parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.fr_wawa_room_main_v2, parent, false);
    // parent must be non-null when attachToParent is true. With a null parent, addView is called
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was attached. If an id is missing, the
    // exception is thrown here, and when attachToParent was true the root has already been added
    // to parent by that point.
    return bind(root);
  }
  
  /**
   * Works on any inflated view, not only one produced by inflate, as long as it is a
   * ConstraintLayout with every required id somewhere below it. It either returns a complete
   * binding or throws; it never returns null.
   */
  @NonNull
  public static FrWawaRoomMainV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search
    // and its id is reported in the exception below.
    int id;
    // The labeled block lets each failed check jump with a single break past the return, straight
    // to the exception code. Because id is set just before each lookup, after the jump it still
    // holds the id that was not found.
    missingId: {
      // Ids are tried in ascending order of their names, so when several views are absent only the
      // first in that order is reported. For example, with both ae_deng2 and iv_back missing, the
      // search stops at ae_deng2 and iv_back is never checked.
      id = R.id.ae_deng1;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      // Its result is assigned to the declared type, so a view of an unrelated class under this id
      // throws ClassCastException here instead of taking the null branch.
      LottieAnimationView aeDeng1 = ViewBindings.findChildViewById(rootView, id);
      if (aeDeng1 == null) {
        break missingId;
      }

      id = R.id.ae_deng2;
      LottieAnimationView aeDeng2 = ViewBindings.findChildViewById(rootView, id);
      if (aeDeng2 == null) {
        break missingId;
      }

      id = R.id.ae_deng_catch_1;
      LottieAnimationView aeDengCatch1 = ViewBindings.findChildViewById(rootView, id);
      if (aeDengCatch1 == null) {
        break missingId;
      }

      id = R.id.ae_deng_catch_2;
      LottieAnimationView aeDengCatch2 = ViewBindings.findChildViewById(rootView, id);
      if (aeDengCatch2 == null) {
        break missingId;
      }

      id = R.id.ae_jiangpin;
      LottieAnimationView aeJiangpin = ViewBindings.findChildViewById(rootView, id);
      if (aeJiangpin == null) {
        break missingId;
      }

      id = R.id.ae_jiayi;
      LottieAnimationView aeJiayi = ViewBindings.findChildViewById(rootView, id);
      if (aeJiayi == null) {
        break missingId;
      }

      id = R.id.ae_light_1;
      LottieAnimationView aeLight1 = ViewBindings.findChildViewById(rootView, id);
      if (aeLight1 == null) {
        break missingId;
      }

      id = R.id.ae_light_2;
      LottieAnimationView aeLight2 = ViewBindings.findChildViewById(rootView, id);
      if (aeLight2 == null) {
        break missingId;
      }

      id = R.id.bao_clip_window;
      ConstraintLayout baoClipWindow = ViewBindings.findChildViewById(rootView, id);
      if (baoClipWindow == null) {
        break missingId;
      }

      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // Helpers such as this Barrier are ordinary children of the ConstraintLayout, so they are
      // found by id in the same way as visible views and are just as required.
      id = R.id.chip_barrier;
      Barrier chipBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chipBarrier == null) {
        break missingId;
      }

      id = R.id.civ_doll_end;
      CusImageView civDollEnd = ViewBindings.findChildViewById(rootView, id);
      if (civDollEnd == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.civ_img_enter;
      CusImageView civImgEnter = ViewBindings.findChildViewById(rootView, id);
      if (civImgEnter == null) {
        break missingId;
      }

      id = R.id.cl_easy;
      ConstraintLayout clEasy = ViewBindings.findChildViewById(rootView, id);
      if (clEasy == null) {
        break missingId;
      }

      id = R.id.cl_jc_count;
      ConstraintLayout clJcCount = ViewBindings.findChildViewById(rootView, id);
      if (clJcCount == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_people_info;
      ConstraintLayout clPeopleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPeopleInfo == null) {
        break missingId;
      }

      id = R.id.clock_frame;
      ConstraintLayout clockFrame = ViewBindings.findChildViewById(rootView, id);
      if (clockFrame == null) {
        break missingId;
      }

      id = R.id.collect_anim;
      CusImageView collectAnim = ViewBindings.findChildViewById(rootView, id);
      if (collectAnim == null) {
        break missingId;
      }

      id = R.id.cons_limit_buy;
      ConstraintLayout consLimitBuy = ViewBindings.findChildViewById(rootView, id);
      if (consLimitBuy == null) {
        break missingId;
      }

      id = R.id.ctv_jc;
      ComposeTextView ctvJc = ViewBindings.findChildViewById(rootView, id);
      if (ctvJc == null) {
        break missingId;
      }

      id = R.id.ctv_wanfa;
      AppCompatTextView ctvWanfa = ViewBindings.findChildViewById(rootView, id);
      if (ctvWanfa == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.frame_catch;
      FrameLayout frameCatch = ViewBindings.findChildViewById(rootView, id);
      if (frameCatch == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_buy_lebi;
      ImageView ivBuyLebi = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyLebi == null) {
        break missingId;
      }

      id = R.id.iv_coin_base;
      ImageView ivCoinBase = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBase == null) {
        break missingId;
      }

      id = R.id.iv_coin_small;
      ImageView ivCoinSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSmall == null) {
        break missingId;
      }

      id = R.id.iv_free_hb;
      ImageView ivFreeHb = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeHb == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jc;
      ImageView ivJc = ViewBindings.findChildViewById(rootView, id);
      if (ivJc == null) {
        break missingId;
      }

      id = R.id.iv_jc_jiao;
      ImageView ivJcJiao = ViewBindings.findChildViewById(rootView, id);
      if (ivJcJiao == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_limit_close;
      ImageView ivLimitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitClose == null) {
        break missingId;
      }

      id = R.id.iv_limit_image;
      ImageView ivLimitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitImage == null) {
        break missingId;
      }

      id = R.id.iv_menu_down;
      ImageView ivMenuDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDown == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_rule;
      ImageView ivPlayRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRule == null) {
        break missingId;
      }

      id = R.id.iv_qipao;
      ImageView ivQipao = ViewBindings.findChildViewById(rootView, id);
      if (ivQipao == null) {
        break missingId;
      }

      id = R.id.iv_ready_go;
      ImageView ivReadyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.iv_reconmend;
      ImageView ivReconmend = ViewBindings.findChildViewById(rootView, id);
      if (ivReconmend == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      ImageView ivSettle = ViewBindings.findChildViewById(rootView, id);
      if (ivSettle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The five star lookups run one after another. Removing any of ivStar1 to ivStar5 from the
      // layout makes bind fail at that star, even if no code ever touches it.
      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_sz;
      ImageView ivSz = ViewBindings.findChildViewById(rootView, id);
      if (ivSz == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // No lookup here is optional. A view that a screen keeps hidden must still exist in the
      // layout, because the check fails on a missing view, not on an invisible one.
      id = R.id.limit_view;
      ShapeView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      ConstraintLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.lottie_game;
      LottieAnimationView lottieGame = ViewBindings.findChildViewById(rootView, id);
      if (lottieGame == null) {
        break missingId;
      }

      id = R.id.preview;
      CusImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_text;
      ProgressBar progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_bottom2;
      ConstraintLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_catch_doll;
      ImageView rlCatchDoll = ViewBindings.findChildViewById(rootView, id);
      if (rlCatchDoll == null) {
        break missingId;
      }

      id = R.id.rv_catch_list;
      AutoPollRecyclerView rvCatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatchList == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.settle_clock;
      CircleClock settleClock = ViewBindings.findChildViewById(rootView, id);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.sp_limit;
      Space spLimit = ViewBindings.findChildViewById(rootView, id);
      if (spLimit == null) {
        break missingId;
      }

      id = R.id.sp_video;
      Space spVideo = ViewBindings.findChildViewById(rootView, id);
      if (spVideo == null) {
        break missingId;
      }

      id = R.id.st_free_hb;
      ShapeText stFreeHb = ViewBindings.findChildViewById(rootView, id);
      if (stFreeHb == null) {
        break missingId;
      }

      id = R.id.st_tips;
      ShapeText stTips = ViewBindings.findChildViewById(rootView, id);
      if (stTips == null) {
        break missingId;
      }

      id = R.id.st_xkj;
      ShapeText stXkj = ViewBindings.findChildViewById(rootView, id);
      if (stXkj == null) {
        break missingId;
      }

      id = R.id.sv_bottom;
      ImageView svBottom = ViewBindings.findChildViewById(rootView, id);
      if (svBottom == null) {
        break missingId;
      }

      id = R.id.sv_img;
      ShapeView svImg = ViewBindings.findChildViewById(rootView, id);
      if (svImg == null) {
        break missingId;
      }

      id = R.id.sv_menu_down;
      ShapeView svMenuDown = ViewBindings.findChildViewById(rootView, id);
      if (svMenuDown == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      AppCompatTextView tvBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_catch_count;
      ComposeTextView tvCatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.tv_catch_end;
      TextView tvCatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchEnd == null) {
        break missingId;
      }

      id = R.id.tv_continue_catch_count;
      TextView tvContinueCatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCatchCount == null) {
        break missingId;
      }

      // tv_detail is read as an ImageView. If the layout declared a TextView under this id, the
      // view would be found, but the assignment would throw ClassCastException.
      id = R.id.tv_detail;
      ImageView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_machine_down_tip;
      ShapeText tvMachineDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDownTip == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_revive;
      TextView tvRevive = ViewBindings.findChildViewById(rootView, id);
      if (tvRevive == null) {
        break missingId;
      }

      id = R.id.tv_revive_2;
      TextView tvRevive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRevive2 == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_num_2;
      TextView tvRoomNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      ComposeTextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_2;
      ShapeText tvYue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYue2 == null) {
        break missingId;
      }

      id = R.id.tx_video_view;
      TXCloudVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      id = R.id.v_bg_guide;
      View vBgGuide = ViewBindings.findChildViewById(rootView, id);
      if (vBgGuide == null) {
        break missingId;
      }

      // v_bg_guide2 must be a TextView or a subclass of it, unlike v_bg_guide just above, which
      // accepts any View.
      id = R.id.v_bg_guide2;
      TextView vBgGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (vBgGuide2 == null) {
        break missingId;
      }

      id = R.id.v_catch_arround;
      View vCatchArround = ViewBindings.findChildViewById(rootView, id);
      if (vCatchArround == null) {
        break missingId;
      }

      // This is the last lookup, so falling through its check means every required id was found
      // and construction can go ahead.
      id = R.id.v_enter;
      View vEnter = ViewBindings.findChildViewById(rootView, id);
      if (vEnter == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout therefore gives ClassCastException rather than the missing-view message.
      // The arguments follow the constructor's parameter order exactly.
      return new FrWawaRoomMainV2Binding((ConstraintLayout) rootView, aeDeng1, aeDeng2,
          aeDengCatch1, aeDengCatch2, aeJiangpin, aeJiayi, aeLight1, aeLight2, baoClipWindow, base,
          chipBarrier, civDollEnd, civImg, civImgEnter, clEasy, clJcCount, clMenu, clPeopleInfo,
          clockFrame, collectAnim, consLimitBuy, ctvJc, ctvWanfa, cvAvatar, frameCatch, ivApply, ivBack,
          ivBottom, ivBuyLebi, ivCoinBase, ivCoinSmall, ivFreeHb, ivGo, ivHead, ivJc, ivJcJiao, ivLeft,
          ivLimitClose, ivLimitImage, ivMenuDown, ivMusic, ivPlayRule, ivQipao, ivReadyGo, ivReconmend,
          ivRight, ivSettle, ivShare, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivSz, ivTipsClose,
          ivUp, limitView, llBottom1, lottieGame, preview, progressText, rlBottom2, rlCatchDoll,
          rvCatchList, rvPeople, settleClock, spBottom, spLimit, spVideo, stFreeHb, stTips, stXkj,
          svBottom, svImg, svMenuDown, tvBaojia, tvCatchCount, tvCatchEnd, tvContinueCatchCount,
          tvDetail, tvDollName, tvEasy, tvEnterName, tvGaming, tvLimitCount, tvMachineDownTip,
          tvOldPrice, tvPeopleName, tvPoint, tvRevive, tvRevive2, tvRoomNum, tvRoomNum2, tvTimeOut,
          tvYue, tvYue2, txVideoView, vBgGuide, vBgGuide2, vCatchArround, vEnter);
    }
    // This code is reached only through a break, so id holds the id that failed. getResourceName
    // returns the full name in package:type/entry form, which lets the message identify the view.
    // It throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate methods either hand back
    // a fully filled binding or end in an exception, so a partly bound object never reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
