/*
 * Gives typed, non-null references to the views that this class looks up by ID in the
 * fr_wawa_room_main layout, so callers hold fields instead of calling findViewById themselves. A
 * caller either uses inflate, which inflates R.layout.fr_wawa_room_main and hands the new root to
 * bind, or passes an already-inflated root straight to bind. bind looks up each ID in turn under
 * the root and stops at the first one it cannot find, throwing a NullPointerException that names
 * that ID. Only when every lookup succeeds does bind call the private constructor, which stores
 * each view in a final field. The resulting object holds nothing beyond these references and the
 * root that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that handles any binding can reach the layout root through
 * getRoot. Every field is public and final, is assigned once in the constructor and never changes
 * afterwards.
 */
public final class FrWawaRoomMainBinding implements ViewBinding {
    
    /**
     * Root of the bound hierarchy and the same object that bind received. It stays private and is
     * exposed only through getRoot, which narrows its type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Marked NonNull because bind builds an instance only after confirming that every lookup
     * returned a view, so callers may use these fields without null checks.
     */
    @NonNull
    public final ConstraintLayout baoClipWindow;
    /**
     * Typed as plain View, so bind assigns the lookup result without a cast and any view class
     * placed under this ID is accepted; the same holds for chipTitle, ivAddressPress and vBgGuide.
     */
    @NonNull
    public final View chipBase;
    /**
     * CusImageView, ShapeView, ShapeText, CircleClock and ExpandTextView are project views from
     * com.talrera.view. The fields keep those specific types, so callers reach their methods
     * without casting.
     */
    @NonNull
    public final CusImageView chipImg;
    @NonNull
    public final View chipTitle;
    @NonNull
    public final CusImageView civDollPlaying;
    @NonNull
    public final ShapeView civDollPlayingBg;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clChip;
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final ConstraintLayout clPeopleInfo;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clWelfare;
    @NonNull
    public final ConstraintLayout clockFrame;
    @NonNull
    public final ConstraintLayout consLimitBuy;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, not the platform. The
     * layout must declare that class or a subclass under cv_avatar, or the cast in bind fails.
     */
    @NonNull
    public final CircleImageView cvAvatar;
    @NonNull
    public final FrameLayout frameCatch;
    @NonNull
    public final ImageView ivAddressButton;
    @NonNull
    public final ImageView ivAddressClose;
    @NonNull
    public final View ivAddressPress;
    @NonNull
    public final ImageView ivAddressTip;
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChip;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivFreeHb;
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
    public final ImageView ivSettle;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTutorial;
    @NonNull
    public final ImageView ivWelfare;
    @NonNull
    public final ImageView ivWelfrareClose;
    @NonNull
    public final ShapeView limitView;
    /**
     * LottieAnimationView is the Lottie library's animation view. Three such fields are held, and
     * each is looked up under its own ID.
     */
    @NonNull
    public final LottieAnimationView lottieChip;
    @NonNull
    public final LottieAnimationView lottieChipStar;
    @NonNull
    public final LottieAnimationView lottieGame;
    @NonNull
    public final CusImageView preview;
    @NonNull
    public final ProgressBar progressText;
    @NonNull
    public final RecyclerView rvPeople;
    @NonNull
    public final CircleClock settleClock;
    /**
     * These androidx.legacy Space views draw nothing and only take room in the layout, yet bind
     * still requires each of them to be present, so removing one from the XML makes binding throw.
     */
    @NonNull
    public final Space spAddressBottom;
    @NonNull
    public final Space spAddressTop;
    @NonNull
    public final Space spBottom;
    @NonNull
    public final Space spLimit;
    @NonNull
    public final Space spXkj;
    @NonNull
    public final Space spaceQipao;
    @NonNull
    public final ShapeText stFreeHb;
    @NonNull
    public final ShapeText stPostagePlaying;
    @NonNull
    public final ShapeText stXkj;
    @NonNull
    public final ShapeView svAddress;
    /**
     * Typed ImageView even though the neighbouring sv fields are ShapeView. bind casts to
     * ImageView, so this type must agree with the XML rather than with the naming pattern.
     */
    @NonNull
    public final ImageView svBottom;
    @NonNull
    public final ShapeView svMenuDown;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final ExpandTextView tvAnnounce;
    /**
     * Declared as AppCompatTextView while the other plain text fields use TextView, so the entry
     * under tv_baojia must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvBaojia;
    @NonNull
    public final TextView tvCatchEnd;
    @NonNull
    public final TextView tvChipCount;
    @NonNull
    public final TextView tvDollName;
    @NonNull
    public final TextView tvGaming;
    @NonNull
    public final TextView tvLimitCount;
    @NonNull
    public final TextView tvPeopleName;
    @NonNull
    public final ShapeText tvRoomNum;
    @NonNull
    public final TextView tvTimeOut;
    @NonNull
    public final TextView tvWelfareBottom;
    @NonNull
    public final TextView tvWelfareTop;
    /**
     * TXCloudVideoView is from the Tencent rtmp SDK imported above. This class only stores the
     * reference and does nothing else with it.
     */
    @NonNull
    public final TXCloudVideoView txVideoView;
    @NonNull
    public final View vBgGuide;
    @NonNull
    public final ImageView vBgGuide2;
    
    /**
     * Private, so the only way to obtain an instance is through inflate or bind, which make sure
     * every argument is non-null and comes from rootView or its descendants. The parameter order
     * must match the argument list in bind exactly. Many parameters share a type, so swapping two
     * of them would still compile but would wire the wrong view to a field.
     */
    private FrWawaRoomMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout baoClipWindow,
            @NonNull View chipBase,
            @NonNull CusImageView chipImg,
            @NonNull View chipTitle,
            @NonNull CusImageView civDollPlaying,
            @NonNull ShapeView civDollPlayingBg,
            @NonNull ConstraintLayout clAddress,
            @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clChip,
            @NonNull ConstraintLayout clMenu,
            @NonNull ConstraintLayout clPeopleInfo,
            @NonNull ConstraintLayout clTitle,
            @NonNull ConstraintLayout clWelfare,
            @NonNull ConstraintLayout clockFrame,
            @NonNull ConstraintLayout consLimitBuy,
            @NonNull CircleImageView cvAvatar,
            @NonNull FrameLayout frameCatch,
            @NonNull ImageView ivAddressButton,
            @NonNull ImageView ivAddressClose,
            @NonNull View ivAddressPress,
            @NonNull ImageView ivAddressTip,
            @NonNull ImageView ivApply,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivChip,
            @NonNull ImageView ivCollection,
            @NonNull ImageView ivFreeHb,
            @NonNull ImageView ivLeft,
            @NonNull ImageView ivLimitClose,
            @NonNull ImageView ivLimitImage,
            @NonNull ImageView ivMenuDown,
            @NonNull ImageView ivMusic,
            @NonNull ImageView ivPlayRule,
            @NonNull ImageView ivQipao,
            @NonNull ImageView ivReadyGo,
            @NonNull ImageView ivReconmend,
            @NonNull ImageView ivSettle,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivTutorial,
            @NonNull ImageView ivWelfare,
            @NonNull ImageView ivWelfrareClose,
            @NonNull ShapeView limitView,
            @NonNull LottieAnimationView lottieChip,
            @NonNull LottieAnimationView lottieChipStar,
            @NonNull LottieAnimationView lottieGame,
            @NonNull CusImageView preview,
            @NonNull ProgressBar progressText,
            @NonNull RecyclerView rvPeople,
            @NonNull CircleClock settleClock,
            @NonNull Space spAddressBottom,
            @NonNull Space spAddressTop,
            @NonNull Space spBottom,
            @NonNull Space spLimit,
            @NonNull Space spXkj,
            @NonNull Space spaceQipao,
            @NonNull ShapeText stFreeHb,
            @NonNull ShapeText stPostagePlaying,
            @NonNull ShapeText stXkj,
            @NonNull ShapeView svAddress,
            @NonNull ImageView svBottom,
            @NonNull ShapeView svMenuDown,
            @NonNull AutoToolbar toolbar,
            @NonNull ExpandTextView tvAnnounce,
            @NonNull AppCompatTextView tvBaojia,
            @NonNull TextView tvCatchEnd,
            @NonNull TextView tvChipCount,
            @NonNull TextView tvDollName,
            @NonNull TextView tvGaming,
            @NonNull TextView tvLimitCount,
            @NonNull TextView tvPeopleName,
            @NonNull ShapeText tvRoomNum,
            @NonNull TextView tvTimeOut,
            @NonNull TextView tvWelfareBottom,
            @NonNull TextView tvWelfareTop,
            @NonNull TXCloudVideoView txVideoView,
            @NonNull View vBgGuide,
            @NonNull ImageView vBgGuide2) {
        // Only assignments happen here. No view is changed, listened to or measured, so
        // constructing a binding has no visible effect on the UI.
        this.rootView = rootView;
        this.baoClipWindow = baoClipWindow;
        this.chipBase = chipBase;
        this.chipImg = chipImg;
        this.chipTitle = chipTitle;
        this.civDollPlaying = civDollPlaying;
        this.civDollPlayingBg = civDollPlayingBg;
        this.clAddress = clAddress;
        this.clBottom = clBottom;
        this.clChip = clChip;
        this.clMenu = clMenu;
        this.clPeopleInfo = clPeopleInfo;
        this.clTitle = clTitle;
        this.clWelfare = clWelfare;
        this.clockFrame = clockFrame;
        this.consLimitBuy = consLimitBuy;
        this.cvAvatar = cvAvatar;
        this.frameCatch = frameCatch;
        this.ivAddressButton = ivAddressButton;
        this.ivAddressClose = ivAddressClose;
        this.ivAddressPress = ivAddressPress;
        this.ivAddressTip = ivAddressTip;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivChip = ivChip;
        this.ivCollection = ivCollection;
        this.ivFreeHb = ivFreeHb;
        this.ivLeft = ivLeft;
        this.ivLimitClose = ivLimitClose;
        this.ivLimitImage = ivLimitImage;
        this.ivMenuDown = ivMenuDown;
        this.ivMusic = ivMusic;
        this.ivPlayRule = ivPlayRule;
        this.ivQipao = ivQipao;
        this.ivReadyGo = ivReadyGo;
        this.ivReconmend = ivReconmend;
        this.ivSettle = ivSettle;
        this.ivShare = ivShare;
        this.ivTutorial = ivTutorial;
        this.ivWelfare = ivWelfare;
        this.ivWelfrareClose = ivWelfrareClose;
        this.limitView = limitView;
        this.lottieChip = lottieChip;
        this.lottieChipStar = lottieChipStar;
        this.lottieGame = lottieGame;
        this.preview = preview;
        this.progressText = progressText;
        this.rvPeople = rvPeople;
        this.settleClock = settleClock;
        this.spAddressBottom = spAddressBottom;
        this.spAddressTop = spAddressTop;
        this.spBottom = spBottom;
        this.spLimit = spLimit;
        this.spXkj = spXkj;
        this.spaceQipao = spaceQipao;
        this.stFreeHb = stFreeHb;
        this.stPostagePlaying = stPostagePlaying;
        this.stXkj = stXkj;
        this.svAddress = svAddress;
        this.svBottom = svBottom;
        this.svMenuDown = svMenuDown;
        this.toolbar = toolbar;
        this.tvAnnounce = tvAnnounce;
        this.tvBaojia = tvBaojia;
        this.tvCatchEnd = tvCatchEnd;
        this.tvChipCount = tvChipCount;
        this.tvDollName = tvDollName;
        this.tvGaming = tvGaming;
        this.tvLimitCount = tvLimitCount;
        this.tvPeopleName = tvPeopleName;
        this.tvRoomNum = tvRoomNum;
        this.tvTimeOut = tvTimeOut;
        this.tvWelfareBottom = tvWelfareBottom;
        this.tvWelfareTop = tvWelfareTop;
        this.txVideoView = txVideoView;
        this.vBgGuide = vBgGuide;
        this.vBgGuide2 = vBgGuide2;
    }
    
    /**
     * Returns the root that bind checked and cast, not a fresh lookup. For a binding made by
     * inflate with attachToParent true, this is the inflated layout root, not the parent it was
     * added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shortcut for inflating with no parent. Because no parent is known, layout parameters
     * declared on the XML root are not turned into LayoutParams, and the caller must add getRoot
     * to a container itself.
     */
    @NonNull
    public static FrWawaRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent, so the three-argument overload never
        // reaches its addView call from this path.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates the layout, optionally attaches it, and then leaves every lookup to bind. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FrWawaRoomMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, keeps LayoutInflater.inflate returning the
        // layout's own root; with true it would return parent instead, and bind would then search
        // and cast the wrong view. Supplying parent still lets the inflater build LayoutParams
        // that suit that parent's type.
        View root = inflater.inflate(R.layout.fr_wawa_room_main, parent, false);
        // Attaching happens before bind runs. If a required view is missing, the root has already
        // been added to parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the inflated and the pre-inflated paths go through the same bind, so they fail in
        // the same way on a missing ID.
        return bind(root);
    }
    
    /**
     * Looks up each required ID under rootView in a fixed order and returns a binding only if all
     * of them are found. rootView must itself be a ConstraintLayout, because it is cast to that
     * type when the constructor is called. A view found under the right ID but of an incompatible
     * class makes its cast throw ClassCastException rather than the NullPointerException used for
     * absent views.
     */
    @NonNull
    public static FrWawaRoomMainBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. Each step overwrites it before calling
        // findViewById, so after a break it still names the lookup that failed. For example, if
        // cl_bottom is absent, id equals R.id.cl_bottom when control leaves the block.
        int id;
        // A labelled block lets any failed lookup jump past the constructor call to the error path
        // with a single break, instead of nesting a condition per view. The label and the later
        // String variable can both be named missingId because Java keeps labels and variables in
        // separate namespaces.
        missingId: {
            // Lookups run in this order, so when several IDs are missing only the first one
            // reached is reported. Later gaps show up only after the earlier one is resolved.
            id = R.id.bao_clip_window;
            // findViewById searches rootView itself and its descendants and returns null when no
            // view carries the ID. Casting that null succeeds without error, so the null check
            // below is what catches an absent view.
            ConstraintLayout baoClipWindow = (ConstraintLayout) rootView.findViewById(id);
            if (baoClipWindow == null) {
                break missingId;
            }
            id = R.id.chip_base;
            // No cast is needed here because the field is typed View, so only absence, never a
            // wrong class, can make this step fail.
            View chipBase = rootView.findViewById(id);
            if (chipBase == null) {
                break missingId;
            }
            id = R.id.chip_img;
            CusImageView chipImg = (CusImageView) rootView.findViewById(id);
            if (chipImg == null) {
                break missingId;
            }
            id = R.id.chip_title;
            View chipTitle = rootView.findViewById(id);
            if (chipTitle == null) {
                break missingId;
            }
            id = R.id.civ_doll_playing;
            CusImageView civDollPlaying = (CusImageView) rootView.findViewById(id);
            if (civDollPlaying == null) {
                break missingId;
            }
            id = R.id.civ_doll_playing_bg;
            ShapeView civDollPlayingBg = (ShapeView) rootView.findViewById(id);
            if (civDollPlayingBg == null) {
                break missingId;
            }
            id = R.id.cl_address;
            ConstraintLayout clAddress = (ConstraintLayout) rootView.findViewById(id);
            if (clAddress == null) {
                break missingId;
            }
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }
            id = R.id.cl_chip;
            ConstraintLayout clChip = (ConstraintLayout) rootView.findViewById(id);
            if (clChip == null) {
                break missingId;
            }
            id = R.id.cl_menu;
            ConstraintLayout clMenu = (ConstraintLayout) rootView.findViewById(id);
            if (clMenu == null) {
                break missingId;
            }
            id = R.id.cl_people_info;
            ConstraintLayout clPeopleInfo = (ConstraintLayout) rootView.findViewById(id);
            if (clPeopleInfo == null) {
                break missingId;
            }
            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }
            id = R.id.cl_welfare;
            ConstraintLayout clWelfare = (ConstraintLayout) rootView.findViewById(id);
            if (clWelfare == null) {
                break missingId;
            }
            id = R.id.clock_frame;
            ConstraintLayout clockFrame = (ConstraintLayout) rootView.findViewById(id);
            if (clockFrame == null) {
                break missingId;
            }
            id = R.id.cons_limit_buy;
            ConstraintLayout consLimitBuy = (ConstraintLayout) rootView.findViewById(id);
            if (consLimitBuy == null) {
                break missingId;
            }
            id = R.id.cv_avatar;
            CircleImageView cvAvatar = (CircleImageView) rootView.findViewById(id);
            if (cvAvatar == null) {
                break missingId;
            }
            id = R.id.frame_catch;
            FrameLayout frameCatch = (FrameLayout) rootView.findViewById(id);
            if (frameCatch == null) {
                break missingId;
            }
            id = R.id.iv_address_button;
            ImageView ivAddressButton = (ImageView) rootView.findViewById(id);
            if (ivAddressButton == null) {
                break missingId;
            }
            id = R.id.iv_address_close;
            ImageView ivAddressClose = (ImageView) rootView.findViewById(id);
            if (ivAddressClose == null) {
                break missingId;
            }
            id = R.id.iv_address_press;
            View ivAddressPress = rootView.findViewById(id);
            if (ivAddressPress == null) {
                break missingId;
            }
            id = R.id.iv_address_tip;
            ImageView ivAddressTip = (ImageView) rootView.findViewById(id);
            if (ivAddressTip == null) {
                break missingId;
            }
            id = R.id.iv_apply;
            ImageView ivApply = (ImageView) rootView.findViewById(id);
            if (ivApply == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_chip;
            ImageView ivChip = (ImageView) rootView.findViewById(id);
            if (ivChip == null) {
                break missingId;
            }
            id = R.id.iv_collection;
            ImageView ivCollection = (ImageView) rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }
            id = R.id.iv_free_hb;
            ImageView ivFreeHb = (ImageView) rootView.findViewById(id);
            if (ivFreeHb == null) {
                break missingId;
            }
            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_limit_close;
            ImageView ivLimitClose = (ImageView) rootView.findViewById(id);
            if (ivLimitClose == null) {
                break missingId;
            }
            id = R.id.iv_limit_image;
            ImageView ivLimitImage = (ImageView) rootView.findViewById(id);
            if (ivLimitImage == null) {
                break missingId;
            }
            id = R.id.iv_menu_down;
            ImageView ivMenuDown = (ImageView) rootView.findViewById(id);
            if (ivMenuDown == null) {
                break missingId;
            }
            id = R.id.iv_music;
            ImageView ivMusic = (ImageView) rootView.findViewById(id);
            if (ivMusic == null) {
                break missingId;
            }
            id = R.id.iv_play_rule;
            ImageView ivPlayRule = (ImageView) rootView.findViewById(id);
            if (ivPlayRule == null) {
                break missingId;
            }
            id = R.id.iv_qipao;
            ImageView ivQipao = (ImageView) rootView.findViewById(id);
            if (ivQipao == null) {
                break missingId;
            }
            id = R.id.iv_ready_go;
            ImageView ivReadyGo = (ImageView) rootView.findViewById(id);
            if (ivReadyGo == null) {
                break missingId;
            }
            id = R.id.iv_reconmend;
            ImageView ivReconmend = (ImageView) rootView.findViewById(id);
            if (ivReconmend == null) {
                break missingId;
            }
            id = R.id.iv_settle;
            ImageView ivSettle = (ImageView) rootView.findViewById(id);
            if (ivSettle == null) {
                break missingId;
            }
            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.iv_tutorial;
            ImageView ivTutorial = (ImageView) rootView.findViewById(id);
            if (ivTutorial == null) {
                break missingId;
            }
            id = R.id.iv_welfare;
            ImageView ivWelfare = (ImageView) rootView.findViewById(id);
            if (ivWelfare == null) {
                break missingId;
            }
            id = R.id.iv_welfrare_close;
            ImageView ivWelfrareClose = (ImageView) rootView.findViewById(id);
            if (ivWelfrareClose == null) {
                break missingId;
            }
            id = R.id.limit_view;
            ShapeView limitView = (ShapeView) rootView.findViewById(id);
            if (limitView == null) {
                break missingId;
            }
            id = R.id.lottie_chip;
            LottieAnimationView lottieChip = (LottieAnimationView) rootView.findViewById(id);
            if (lottieChip == null) {
                break missingId;
            }
            id = R.id.lottie_chip_star;
            LottieAnimationView lottieChipStar = (LottieAnimationView) rootView.findViewById(id);
            if (lottieChipStar == null) {
                break missingId;
            }
            id = R.id.lottie_game;
            LottieAnimationView lottieGame = (LottieAnimationView) rootView.findViewById(id);
            if (lottieGame == null) {
                break missingId;
            }
            id = R.id.preview;
            CusImageView preview = (CusImageView) rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.progress_text;
            ProgressBar progressText = (ProgressBar) rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.rv_people;
            RecyclerView rvPeople = (RecyclerView) rootView.findViewById(id);
            if (rvPeople == null) {
                break missingId;
            }
            id = R.id.settle_clock;
            CircleClock settleClock = (CircleClock) rootView.findViewById(id);
            if (settleClock == null) {
                break missingId;
            }
            id = R.id.sp_address_bottom;
            Space spAddressBottom = (Space) rootView.findViewById(id);
            if (spAddressBottom == null) {
                break missingId;
            }
            id = R.id.sp_address_top;
            Space spAddressTop = (Space) rootView.findViewById(id);
            if (spAddressTop == null) {
                break missingId;
            }
            id = R.id.sp_bottom;
            Space spBottom = (Space) rootView.findViewById(id);
            if (spBottom == null) {
                break missingId;
            }
            id = R.id.sp_limit;
            Space spLimit = (Space) rootView.findViewById(id);
            if (spLimit == null) {
                break missingId;
            }
            id = R.id.sp_xkj;
            Space spXkj = (Space) rootView.findViewById(id);
            if (spXkj == null) {
                break missingId;
            }
            id = R.id.space_qipao;
            Space spaceQipao = (Space) rootView.findViewById(id);
            if (spaceQipao == null) {
                break missingId;
            }
            id = R.id.st_free_hb;
            ShapeText stFreeHb = (ShapeText) rootView.findViewById(id);
            if (stFreeHb == null) {
                break missingId;
            }
            id = R.id.st_postage_playing;
            ShapeText stPostagePlaying = (ShapeText) rootView.findViewById(id);
            if (stPostagePlaying == null) {
                break missingId;
            }
            id = R.id.st_xkj;
            ShapeText stXkj = (ShapeText) rootView.findViewById(id);
            if (stXkj == null) {
                break missingId;
            }
            id = R.id.sv_address;
            ShapeView svAddress = (ShapeView) rootView.findViewById(id);
            if (svAddress == null) {
                break missingId;
            }
            id = R.id.sv_bottom;
            ImageView svBottom = (ImageView) rootView.findViewById(id);
            if (svBottom == null) {
                break missingId;
            }
            id = R.id.sv_menu_down;
            ShapeView svMenuDown = (ShapeView) rootView.findViewById(id);
            if (svMenuDown == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // AutoToolbar is a project view from com.talrera.view. bind only requires that the
            // view under R.id.toolbar is that class or a subclass, and it sets nothing on it.
            AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_announce;
            ExpandTextView tvAnnounce = (ExpandTextView) rootView.findViewById(id);
            if (tvAnnounce == null) {
                break missingId;
            }
            id = R.id.tv_baojia;
            AppCompatTextView tvBaojia = (AppCompatTextView) rootView.findViewById(id);
            if (tvBaojia == null) {
                break missingId;
            }
            id = R.id.tv_catch_end;
            TextView tvCatchEnd = (TextView) rootView.findViewById(id);
            if (tvCatchEnd == null) {
                break missingId;
            }
            id = R.id.tv_chip_count;
            TextView tvChipCount = (TextView) rootView.findViewById(id);
            if (tvChipCount == null) {
                break missingId;
            }
            id = R.id.tv_doll_name;
            TextView tvDollName = (TextView) rootView.findViewById(id);
            if (tvDollName == null) {
                break missingId;
            }
            id = R.id.tv_gaming;
            TextView tvGaming = (TextView) rootView.findViewById(id);
            if (tvGaming == null) {
                break missingId;
            }
            id = R.id.tv_limit_count;
            TextView tvLimitCount = (TextView) rootView.findViewById(id);
            if (tvLimitCount == null) {
                break missingId;
            }
            id = R.id.tv_people_name;
            TextView tvPeopleName = (TextView) rootView.findViewById(id);
            if (tvPeopleName == null) {
                break missingId;
            }
            id = R.id.tv_room_num;
            ShapeText tvRoomNum = (ShapeText) rootView.findViewById(id);
            if (tvRoomNum == null) {
                break missingId;
            }
            id = R.id.tv_time_out;
            TextView tvTimeOut = (TextView) rootView.findViewById(id);
            if (tvTimeOut == null) {
                break missingId;
            }
            id = R.id.tv_welfare_bottom;
            TextView tvWelfareBottom = (TextView) rootView.findViewById(id);
            if (tvWelfareBottom == null) {
                break missingId;
            }
            id = R.id.tv_welfare_top;
            TextView tvWelfareTop = (TextView) rootView.findViewById(id);
            if (tvWelfareTop == null) {
                break missingId;
            }
            id = R.id.tx_video_view;
            // Like every other lookup, this one is mandatory. There is no optional path, so a
            // layout variant that lacks tx_video_view cannot be bound by this class.
            TXCloudVideoView txVideoView = (TXCloudVideoView) rootView.findViewById(id);
            if (txVideoView == null) {
                break missingId;
            }
            id = R.id.v_bg_guide;
            View vBgGuide = rootView.findViewById(id);
            if (vBgGuide == null) {
                break missingId;
            }
            id = R.id.v_bg_guide2;
            // This is the last lookup. Reaching the statement after it means every ID resolved to
            // a non-null view.
            ImageView vBgGuide2 = (ImageView) rootView.findViewById(id);
            if (vBgGuide2 == null) {
                break missingId;
            }
            
            // Casting rootView here is what ties the root type to ConstraintLayout. The cast
            // happens only after all lookups succeed, so a root of another class is reported as a
            // ClassCastException rather than as a missing ID.
            return new FrWawaRoomMainBinding((ConstraintLayout) rootView, baoClipWindow, chipBase,
                    chipImg, chipTitle, civDollPlaying, civDollPlayingBg, clAddress, clBottom,
                    clChip, clMenu, clPeopleInfo, clTitle, clWelfare, clockFrame, consLimitBuy,
                    cvAvatar, frameCatch, ivAddressButton, ivAddressClose, ivAddressPress,
                    ivAddressTip, ivApply, ivBack, ivChip, ivCollection, ivFreeHb, ivLeft,
                    ivLimitClose, ivLimitImage, ivMenuDown, ivMusic, ivPlayRule, ivQipao,
                    ivReadyGo, ivReconmend, ivSettle, ivShare, ivTutorial, ivWelfare,
                    ivWelfrareClose, limitView, lottieChip, lottieChipStar, lottieGame, preview,
                    progressText, rvPeople, settleClock, spAddressBottom, spAddressTop, spBottom,
                    spLimit, spXkj, spaceQipao, stFreeHb, stPostagePlaying, stXkj, svAddress,
                    svBottom, svMenuDown, toolbar, tvAnnounce, tvBaojia, tvCatchEnd, tvChipCount,
                    tvDollName, tvGaming, tvLimitCount, tvPeopleName, tvRoomNum, tvTimeOut,
                    tvWelfareBottom, tvWelfareTop, txVideoView, vBgGuide, vBgGuide2);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.talrera.voicebroadcast:id/cl_bottom", which tells which element is absent from the
        // layout. If id is not a known resource, this call throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Control arrives here only through a break, because the labelled block ends in a return.
        // The failure is raised as an unchecked NullPointerException, so bind never returns null
        // and callers need no null check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
