/*
 * Binds the views of the layout fr_wawa_room_full_main to typed fields so callers can reach each
 * child without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by ID, stops at the first one it cannot find, and otherwise hands all
 * references to the private constructor. The resulting object holds only final references, so it
 * never changes after construction, and getRoot returns the layout's top-level ConstraintLayout. A
 * missing child produces a NullPointerException naming the resource ID instead of a half-filled
 * binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final and is filled once, so a binding stays tied to the view tree it was
 * built from.
 */
public final class FrWawaRoomFullMainBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout; it is private and
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Each public field below is assigned exactly once in the constructor from the matching lookup
     * in bind, and bind returns only after every lookup came back non-null, so callers can use
     * these fields without null checks.
     */
    @NonNull
    public final ConstraintLayout baoClipWindow;

    /**
     * Declared as plain View, so only View methods such as visibility, click listeners and layout
     * params are available here without a cast.
     */
    @NonNull
    public final View chipBase;

    /**
     * CusImageView is a custom view type from this program's view package; its own API beyond what
     * it inherits is not visible from this class.
     */
    @NonNull
    public final CusImageView chipImg;

    @NonNull
    public final View chipSpace;

    @NonNull
    public final View chipTitle;

    @NonNull
    public final CusImageView civDollPlaying;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clChip;

    @NonNull
    public final ConstraintLayout clMenu;

    @NonNull
    public final ConstraintLayout clPeople;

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

    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final FrameLayout frameCatch;

    /**
     * A ConstraintLayout Guideline draws nothing and serves only as an anchor for other views'
     * constraints; moving it at runtime means changing its layout params, not its drawing.
     */
    @NonNull
    public final Guideline glLine;

    @NonNull
    public final ImageView ivAddressButton;

    @NonNull
    public final ImageView ivAddressClose;

    /**
     * Typed as View, unlike the neighbouring iv fields that are ImageView, so image-specific calls
     * need a cast that would fail if the layout ever holds a non-ImageView here.
     */
    @NonNull
    public final View ivAddressPress;

    @NonNull
    public final ImageView ivAddressTip;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBaojiaZhuazi;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivChip;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDianpian;

    @NonNull
    public final ImageView ivFreeHb;

    @NonNull
    public final ImageView ivJiantou;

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
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTutorial;

    @NonNull
    public final ImageView ivWelfare;

    @NonNull
    public final ImageView ivWelfrareClose;

    /**
     * ShapeView and ShapeText are custom types from the same view package as CusImageView; only
     * their View and TextView ancestry can be relied on from this class.
     */
    @NonNull
    public final ShapeView limitView;

    /**
     * The three Lottie fields are LottieAnimationView instances, so animation playback, progress
     * and listeners are driven through the Lottie library API on these references.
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
    public final TextView progressText;

    /**
     * Declared as View, not RecyclerView, so any adapter or list-specific setup needs a cast to
     * the real runtime type.
     */
    @NonNull
    public final View rvChat;

    /**
     * A RecyclerView needs a layout manager and an adapter set by the caller before it shows any
     * items; the binding only supplies the reference.
     */
    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final CircleClock settleClock;

    /**
     * These Space fields use androidx.legacy Space, which takes up room in the layout but draws
     * nothing.
     */
    @NonNull
    public final Space spAddressBottom;

    @NonNull
    public final Space spAddressTop;

    @NonNull
    public final Space spDianpian;

    @NonNull
    public final Space spLimit;

    @NonNull
    public final Space spMenu;

    @NonNull
    public final Space spaceQipao;

    @NonNull
    public final ShapeText stFreeHb;

    @NonNull
    public final ShapeText stPostagePlaying;

    @NonNull
    public final ShapeView svAddress;

    @NonNull
    public final ShapeView svMenuDown;

    @NonNull
    public final ExpandTextView tvAnnounce;

    @NonNull
    public final TextView tvBaojia;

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
    public final TextView tvPeopleCount;

    @NonNull
    public final TextView tvPeopleName;

    @NonNull
    public final TextView tvTimeOut;

    @NonNull
    public final TextView tvWelfareBottom;

    @NonNull
    public final TextView tvWelfareTop;

    /**
     * TXCloudVideoView is the video rendering surface type from the imported video library; this
     * class only stores the reference and does not start or stop playback.
     */
    @NonNull
    public final TXCloudVideoView txVideoView;

    @NonNull
    public final View vBgGuide;

    /**
     * Unlike the other two vBgGuide fields this one is an ImageView, so image calls are available
     * on it directly.
     */
    @NonNull
    public final ImageView vBgGuide2;

    @NonNull
    public final View vBgGuide3;

    @NonNull
    public final View vChipSpace;

    @NonNull
    public final View vToolbar;

    /**
     * Parameter order must match the argument order in bind exactly; many neighbouring parameters
     * share a type, so swapping two same-typed arguments would still compile but bind views to the
     * wrong fields.
     */
    private FrWawaRoomFullMainBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ConstraintLayout baoClipWindow,
                                      @NonNull View chipBase, @NonNull CusImageView chipImg,
                                      @NonNull View chipSpace, @NonNull View chipTitle,
                                      @NonNull CusImageView civDollPlaying,
                                      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
                                      @NonNull ConstraintLayout clChip, @NonNull ConstraintLayout clMenu,
                                      @NonNull ConstraintLayout clPeople, @NonNull ConstraintLayout clPeopleInfo,
                                      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWelfare,
                                      @NonNull ConstraintLayout clockFrame,
                                      @NonNull ConstraintLayout consLimitBuy,
                                      @NonNull CircleImageView cvAvatar, @NonNull FrameLayout frameCatch,
                                      @NonNull Guideline glLine, @NonNull ImageView ivAddressButton,
                                      @NonNull ImageView ivAddressClose, @NonNull View ivAddressPress,
                                      @NonNull ImageView ivAddressTip, @NonNull ImageView ivApply,
                                      @NonNull ImageView ivBack, @NonNull ImageView ivBaojiaZhuazi,
                                      @NonNull ImageView ivChat, @NonNull ImageView ivChip,
                                      @NonNull ImageView ivCollection, @NonNull ImageView ivDianpian,
                                      @NonNull ImageView ivFreeHb, @NonNull ImageView ivJiantou,
                                      @NonNull ImageView ivLimitClose, @NonNull ImageView ivLimitImage,
                                      @NonNull ImageView ivMenuDown, @NonNull ImageView ivMusic,
                                      @NonNull ImageView ivPlayRule, @NonNull ImageView ivQipao,
                                      @NonNull ImageView ivReadyGo, @NonNull ImageView ivReconmend,
                                      @NonNull ImageView ivShare, @NonNull ImageView ivTutorial,
                                      @NonNull ImageView ivWelfare, @NonNull ImageView ivWelfrareClose,
                                      @NonNull ShapeView limitView, @NonNull LottieAnimationView lottieChip,
                                      @NonNull LottieAnimationView lottieChipStar,
                                      @NonNull LottieAnimationView lottieGame,
                                      @NonNull CusImageView preview, @NonNull TextView progressText,
                                      @NonNull View rvChat, @NonNull RecyclerView rvPeople,
                                      @NonNull CircleClock settleClock,
                                      @NonNull Space spAddressBottom, @NonNull Space spAddressTop,
                                      @NonNull Space spDianpian, @NonNull Space spLimit,
                                      @NonNull Space spMenu, @NonNull Space spaceQipao,
                                      @NonNull ShapeText stFreeHb,
                                      @NonNull ShapeText stPostagePlaying,
                                      @NonNull ShapeView svAddress, @NonNull ShapeView svMenuDown,
                                      @NonNull ExpandTextView tvAnnounce,
                                      @NonNull TextView tvBaojia, @NonNull TextView tvCatchEnd,
                                      @NonNull TextView tvChipCount,
                                      @NonNull TextView tvDollName, @NonNull TextView tvGaming,
                                      @NonNull TextView tvLimitCount,
                                      @NonNull TextView tvPeopleCount, @NonNull TextView tvPeopleName,
                                      @NonNull TextView tvTimeOut,
                                      @NonNull TextView tvWelfareBottom, @NonNull TextView tvWelfareTop,
                                      @NonNull TXCloudVideoView txVideoView,
                                      @NonNull View vBgGuide, @NonNull ImageView vBgGuide2,
                                      @NonNull View vBgGuide3, @NonNull View vChipSpace,
                                      @NonNull View vToolbar) {
        // No null checks are made here; non-null values are guaranteed only because bind breaks
        // out before calling this constructor if any lookup failed.
        this.rootLayout = rootLayout;
        this.baoClipWindow = baoClipWindow;
        this.chipBase = chipBase;
        this.chipImg = chipImg;
        this.chipSpace = chipSpace;
        this.chipTitle = chipTitle;
        this.civDollPlaying = civDollPlaying;
        this.clAddress = clAddress;
        this.clBottom = clBottom;
        this.clChip = clChip;
        this.clMenu = clMenu;
        this.clPeople = clPeople;
        this.clPeopleInfo = clPeopleInfo;
        this.clTitle = clTitle;
        this.clWelfare = clWelfare;
        this.clockFrame = clockFrame;
        this.consLimitBuy = consLimitBuy;
        this.cvAvatar = cvAvatar;
        this.frameCatch = frameCatch;
        this.glLine = glLine;
        this.ivAddressButton = ivAddressButton;
        this.ivAddressClose = ivAddressClose;
        this.ivAddressPress = ivAddressPress;
        this.ivAddressTip = ivAddressTip;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivBaojiaZhuazi = ivBaojiaZhuazi;
        this.ivChat = ivChat;
        this.ivChip = ivChip;
        this.ivCollection = ivCollection;
        this.ivDianpian = ivDianpian;
        this.ivFreeHb = ivFreeHb;
        this.ivJiantou = ivJiantou;
        this.ivLimitClose = ivLimitClose;
        this.ivLimitImage = ivLimitImage;
        this.ivMenuDown = ivMenuDown;
        this.ivMusic = ivMusic;
        this.ivPlayRule = ivPlayRule;
        this.ivQipao = ivQipao;
        this.ivReadyGo = ivReadyGo;
        this.ivReconmend = ivReconmend;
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
        this.rvChat = rvChat;
        this.rvPeople = rvPeople;
        this.settleClock = settleClock;
        this.spAddressBottom = spAddressBottom;
        this.spAddressTop = spAddressTop;
        this.spDianpian = spDianpian;
        this.spLimit = spLimit;
        this.spMenu = spMenu;
        this.spaceQipao = spaceQipao;
        this.stFreeHb = stFreeHb;
        this.stPostagePlaying = stPostagePlaying;
        this.svAddress = svAddress;
        this.svMenuDown = svMenuDown;
        this.tvAnnounce = tvAnnounce;
        this.tvBaojia = tvBaojia;
        this.tvCatchEnd = tvCatchEnd;
        this.tvChipCount = tvChipCount;
        this.tvDollName = tvDollName;
        this.tvGaming = tvGaming;
        this.tvLimitCount = tvLimitCount;
        this.tvPeopleCount = tvPeopleCount;
        this.tvPeopleName = tvPeopleName;
        this.tvTimeOut = tvTimeOut;
        this.tvWelfareBottom = tvWelfareBottom;
        this.tvWelfareTop = tvWelfareTop;
        this.txVideoView = txVideoView;
        this.vBgGuide = vBgGuide;
        this.vBgGuide2 = vBgGuide2;
        this.vBgGuide3 = vBgGuide3;
        this.vChipSpace = vChipSpace;
        this.vToolbar = vToolbar;
    }

    /**
     * Returns the view that was handed to bind, which for the inflate paths is the freshly
     * inflated top view of this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root element gets no LayoutParams
     * from a container; the caller must supply them when adding the root later.
     */
    @NonNull
    public static FrWawaRoomFullMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent; when attachToParent is true the caller
     * must pass a non-null parent.
     */
    @NonNull
    public static FrWawaRoomFullMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the inflated root
        // itself rather than parent; parent, when non-null, is still used to build LayoutParams
        // from the root element's layout attributes.
        View root = inflater.inflate(R.layout.fr_wawa_room_full_main, parent, false);
        // Attachment is done by hand after inflation so that root is the layout's own top view in
        // both branches; with attachToParent true and parent null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child throws from bind while the root
        // may already be inside parent.
        return bind(root);
    }

    /**
     * Looks up every required child of rootView in a fixed order and builds the binding; throws
     * NullPointerException naming the first missing ID, or ClassCastException when a found view or
     * the root has an incompatible type.
     */
    @NonNull
    public static FrWawaRoomFullMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently being tried, so after a break it names exactly the
        // view that was not found.
        int id;
        // Labelled block used as a single exit for every failed lookup: each break skips the
        // return and falls through to the exception below.
        missingId:
        {
            // The ID is stored before the lookup, not after, so the failure path reports the view
            // that actually came back null.
            id = R.id.bao_clip_window;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so if an ID appears more than once only one of those views is bound.
            ConstraintLayout baoClipWindow = rootView.findViewById(R.id.bao_clip_window);
            if (baoClipWindow == null) {
                break missingId;
            }

            id = R.id.chip_base;
            // Lookups for fields typed as plain View need no specific widget type, so any kind of
            // view with this ID satisfies them.
            View chipBase = rootView.findViewById(R.id.chip_base);
            if (chipBase == null) {
                break missingId;
            }

            id = R.id.chip_img;
            // findViewById is generic, so the assignment to CusImageView inserts a cast; a view
            // with the right ID but the wrong class throws ClassCastException here rather than
            // being treated as missing.
            CusImageView chipImg = rootView.findViewById(R.id.chip_img);
            if (chipImg == null) {
                break missingId;
            }

            id = R.id.chip_space;
            View chipSpace = rootView.findViewById(R.id.chip_space);
            if (chipSpace == null) {
                break missingId;
            }

            id = R.id.chip_title;
            View chipTitle = rootView.findViewById(R.id.chip_title);
            if (chipTitle == null) {
                break missingId;
            }

            id = R.id.civ_doll_playing;
            CusImageView civDollPlaying = rootView.findViewById(R.id.civ_doll_playing);
            if (civDollPlaying == null) {
                break missingId;
            }

            id = R.id.cl_address;
            ConstraintLayout clAddress = rootView.findViewById(R.id.cl_address);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_chip;
            ConstraintLayout clChip = rootView.findViewById(R.id.cl_chip);
            if (clChip == null) {
                break missingId;
            }

            id = R.id.cl_menu;
            ConstraintLayout clMenu = rootView.findViewById(R.id.cl_menu);
            if (clMenu == null) {
                break missingId;
            }

            id = R.id.cl_people;
            ConstraintLayout clPeople = rootView.findViewById(R.id.cl_people);
            if (clPeople == null) {
                break missingId;
            }

            id = R.id.cl_people_info;
            ConstraintLayout clPeopleInfo = rootView.findViewById(R.id.cl_people_info);
            if (clPeopleInfo == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_welfare;
            ConstraintLayout clWelfare = rootView.findViewById(R.id.cl_welfare);
            if (clWelfare == null) {
                break missingId;
            }

            id = R.id.clock_frame;
            ConstraintLayout clockFrame = rootView.findViewById(R.id.clock_frame);
            if (clockFrame == null) {
                break missingId;
            }

            id = R.id.cons_limit_buy;
            ConstraintLayout consLimitBuy = rootView.findViewById(R.id.cons_limit_buy);
            if (consLimitBuy == null) {
                break missingId;
            }

            id = R.id.cv_avatar;
            CircleImageView cvAvatar = rootView.findViewById(R.id.cv_avatar);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.frame_catch;
            FrameLayout frameCatch = rootView.findViewById(R.id.frame_catch);
            if (frameCatch == null) {
                break missingId;
            }

            id = R.id.gl_line;
            // If the Guideline ID is absent the whole binding fails, even though a Guideline draws
            // nothing.
            Guideline glLine = rootView.findViewById(R.id.gl_line);
            if (glLine == null) {
                break missingId;
            }

            id = R.id.iv_address_button;
            ImageView ivAddressButton = rootView.findViewById(R.id.iv_address_button);
            if (ivAddressButton == null) {
                break missingId;
            }

            id = R.id.iv_address_close;
            ImageView ivAddressClose = rootView.findViewById(R.id.iv_address_close);
            if (ivAddressClose == null) {
                break missingId;
            }

            id = R.id.iv_address_press;
            View ivAddressPress = rootView.findViewById(R.id.iv_address_press);
            if (ivAddressPress == null) {
                break missingId;
            }

            id = R.id.iv_address_tip;
            ImageView ivAddressTip = rootView.findViewById(R.id.iv_address_tip);
            if (ivAddressTip == null) {
                break missingId;
            }

            id = R.id.iv_apply;
            ImageView ivApply = rootView.findViewById(R.id.iv_apply);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_baojia_zhuazi;
            // Lookups run strictly in source order; if both this view and an earlier one were
            // absent, only the earlier one is reported.
            ImageView ivBaojiaZhuazi = rootView.findViewById(R.id.iv_baojia_zhuazi);
            if (ivBaojiaZhuazi == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = rootView.findViewById(R.id.iv_chat);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_chip;
            ImageView ivChip = rootView.findViewById(R.id.iv_chip);
            if (ivChip == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(R.id.iv_collection);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_dianpian;
            ImageView ivDianpian = rootView.findViewById(R.id.iv_dianpian);
            if (ivDianpian == null) {
                break missingId;
            }

            id = R.id.iv_free_hb;
            ImageView ivFreeHb = rootView.findViewById(R.id.iv_free_hb);
            if (ivFreeHb == null) {
                break missingId;
            }

            id = R.id.iv_jiantou;
            ImageView ivJiantou = rootView.findViewById(R.id.iv_jiantou);
            if (ivJiantou == null) {
                break missingId;
            }

            id = R.id.iv_limit_close;
            ImageView ivLimitClose = rootView.findViewById(R.id.iv_limit_close);
            if (ivLimitClose == null) {
                break missingId;
            }

            id = R.id.iv_limit_image;
            ImageView ivLimitImage = rootView.findViewById(R.id.iv_limit_image);
            if (ivLimitImage == null) {
                break missingId;
            }

            id = R.id.iv_menu_down;
            ImageView ivMenuDown = rootView.findViewById(R.id.iv_menu_down);
            if (ivMenuDown == null) {
                break missingId;
            }

            id = R.id.iv_music;
            ImageView ivMusic = rootView.findViewById(R.id.iv_music);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_play_rule;
            ImageView ivPlayRule = rootView.findViewById(R.id.iv_play_rule);
            if (ivPlayRule == null) {
                break missingId;
            }

            id = R.id.iv_qipao;
            ImageView ivQipao = rootView.findViewById(R.id.iv_qipao);
            if (ivQipao == null) {
                break missingId;
            }

            id = R.id.iv_ready_go;
            ImageView ivReadyGo = rootView.findViewById(R.id.iv_ready_go);
            if (ivReadyGo == null) {
                break missingId;
            }

            id = R.id.iv_reconmend;
            ImageView ivReconmend = rootView.findViewById(R.id.iv_reconmend);
            if (ivReconmend == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(R.id.iv_share);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_tutorial;
            ImageView ivTutorial = rootView.findViewById(R.id.iv_tutorial);
            if (ivTutorial == null) {
                break missingId;
            }

            id = R.id.iv_welfare;
            ImageView ivWelfare = rootView.findViewById(R.id.iv_welfare);
            if (ivWelfare == null) {
                break missingId;
            }

            id = R.id.iv_welfrare_close;
            ImageView ivWelfrareClose = rootView.findViewById(R.id.iv_welfrare_close);
            if (ivWelfrareClose == null) {
                break missingId;
            }

            id = R.id.limit_view;
            ShapeView limitView = rootView.findViewById(R.id.limit_view);
            if (limitView == null) {
                break missingId;
            }

            id = R.id.lottie_chip;
            // Each Lottie view is checked like any other child; a missing animation view fails the
            // binding before any later lookups such as lottie_game run.
            LottieAnimationView lottieChip = rootView.findViewById(R.id.lottie_chip);
            if (lottieChip == null) {
                break missingId;
            }

            id = R.id.lottie_chip_star;
            LottieAnimationView lottieChipStar = rootView.findViewById(R.id.lottie_chip_star);
            if (lottieChipStar == null) {
                break missingId;
            }

            id = R.id.lottie_game;
            LottieAnimationView lottieGame = rootView.findViewById(R.id.lottie_game);
            if (lottieGame == null) {
                break missingId;
            }

            id = R.id.preview;
            CusImageView preview = rootView.findViewById(R.id.preview);
            if (preview == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(R.id.progress_text);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rv_chat;
            // Only non-null is checked for this View-typed lookup, so the layout may hold any
            // widget class under this ID.
            View rvChat = rootView.findViewById(R.id.rv_chat);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.rv_people;
            // A RecyclerView found here is returned as is, with whatever adapter and layout
            // manager the layout or earlier code gave it, possibly none.
            RecyclerView rvPeople = rootView.findViewById(R.id.rv_people);
            if (rvPeople == null) {
                break missingId;
            }

            id = R.id.settle_clock;
            CircleClock settleClock = rootView.findViewById(R.id.settle_clock);
            if (settleClock == null) {
                break missingId;
            }

            id = R.id.sp_address_bottom;
            // The Space lookups are as strict as the rest: a layout that drops one of these
            // spacers makes bind throw.
            Space spAddressBottom = rootView.findViewById(R.id.sp_address_bottom);
            if (spAddressBottom == null) {
                break missingId;
            }

            id = R.id.sp_address_top;
            Space spAddressTop = rootView.findViewById(R.id.sp_address_top);
            if (spAddressTop == null) {
                break missingId;
            }

            id = R.id.sp_dianpian;
            Space spDianpian = rootView.findViewById(R.id.sp_dianpian);
            if (spDianpian == null) {
                break missingId;
            }

            id = R.id.sp_limit;
            Space spLimit = rootView.findViewById(R.id.sp_limit);
            if (spLimit == null) {
                break missingId;
            }

            id = R.id.sp_menu;
            Space spMenu = rootView.findViewById(R.id.sp_menu);
            if (spMenu == null) {
                break missingId;
            }

            id = R.id.space_qipao;
            Space spaceQipao = rootView.findViewById(R.id.space_qipao);
            if (spaceQipao == null) {
                break missingId;
            }

            id = R.id.st_free_hb;
            ShapeText stFreeHb = rootView.findViewById(R.id.st_free_hb);
            if (stFreeHb == null) {
                break missingId;
            }

            id = R.id.st_postage_playing;
            ShapeText stPostagePlaying = rootView.findViewById(R.id.st_postage_playing);
            if (stPostagePlaying == null) {
                break missingId;
            }

            id = R.id.sv_address;
            ShapeView svAddress = rootView.findViewById(R.id.sv_address);
            if (svAddress == null) {
                break missingId;
            }

            id = R.id.sv_menu_down;
            ShapeView svMenuDown = rootView.findViewById(R.id.sv_menu_down);
            if (svMenuDown == null) {
                break missingId;
            }

            id = R.id.tv_announce;
            // ExpandTextView is a custom type from the view package; a view of any other class
            // under this ID throws ClassCastException at this assignment.
            ExpandTextView tvAnnounce = rootView.findViewById(R.id.tv_announce);
            if (tvAnnounce == null) {
                break missingId;
            }

            id = R.id.tv_baojia;
            TextView tvBaojia = rootView.findViewById(R.id.tv_baojia);
            if (tvBaojia == null) {
                break missingId;
            }

            id = R.id.tv_catch_end;
            TextView tvCatchEnd = rootView.findViewById(R.id.tv_catch_end);
            if (tvCatchEnd == null) {
                break missingId;
            }

            id = R.id.tv_chip_count;
            TextView tvChipCount = rootView.findViewById(R.id.tv_chip_count);
            if (tvChipCount == null) {
                break missingId;
            }

            id = R.id.tv_doll_name;
            TextView tvDollName = rootView.findViewById(R.id.tv_doll_name);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.tv_gaming;
            TextView tvGaming = rootView.findViewById(R.id.tv_gaming);
            if (tvGaming == null) {
                break missingId;
            }

            id = R.id.tv_limit_count;
            TextView tvLimitCount = rootView.findViewById(R.id.tv_limit_count);
            if (tvLimitCount == null) {
                break missingId;
            }

            id = R.id.tv_people_count;
            TextView tvPeopleCount = rootView.findViewById(R.id.tv_people_count);
            if (tvPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_people_name;
            TextView tvPeopleName = rootView.findViewById(R.id.tv_people_name);
            if (tvPeopleName == null) {
                break missingId;
            }

            id = R.id.tv_time_out;
            TextView tvTimeOut = rootView.findViewById(R.id.tv_time_out);
            if (tvTimeOut == null) {
                break missingId;
            }

            id = R.id.tv_welfare_bottom;
            TextView tvWelfareBottom = rootView.findViewById(R.id.tv_welfare_bottom);
            if (tvWelfareBottom == null) {
                break missingId;
            }

            id = R.id.tv_welfare_top;
            TextView tvWelfareTop = rootView.findViewById(R.id.tv_welfare_top);
            if (tvWelfareTop == null) {
                break missingId;
            }

            id = R.id.tx_video_view;
            // The video view is found like any other child; this class does no setup on it beyond
            // storing the reference.
            TXCloudVideoView txVideoView = rootView.findViewById(R.id.tx_video_view);
            if (txVideoView == null) {
                break missingId;
            }

            id = R.id.v_bg_guide;
            View vBgGuide = rootView.findViewById(R.id.v_bg_guide);
            if (vBgGuide == null) {
                break missingId;
            }

            id = R.id.v_bg_guide2;
            ImageView vBgGuide2 = rootView.findViewById(R.id.v_bg_guide2);
            if (vBgGuide2 == null) {
                break missingId;
            }

            id = R.id.v_bg_guide3;
            View vBgGuide3 = rootView.findViewById(R.id.v_bg_guide3);
            if (vBgGuide3 == null) {
                break missingId;
            }

            id = R.id.v_chip_space;
            View vChipSpace = rootView.findViewById(R.id.v_chip_space);
            if (vChipSpace == null) {
                break missingId;
            }

            id = R.id.v_toolbar;
            // This is the last lookup; passing it means every required view was found and the
            // block reaches the return below.
            View vToolbar = rootView.findViewById(R.id.v_toolbar);
            if (vToolbar == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // type throws ClassCastException here, after all child lookups have already succeeded.
            return new FrWawaRoomFullMainBinding((ConstraintLayout) rootView, baoClipWindow, chipBase,
                    chipImg, chipSpace, chipTitle, civDollPlaying, clAddress, clBottom, clChip, clMenu,
                    clPeople, clPeopleInfo, clTitle, clWelfare, clockFrame, consLimitBuy, cvAvatar,
                    frameCatch, glLine, ivAddressButton, ivAddressClose, ivAddressPress, ivAddressTip,
                    ivApply, ivBack, ivBaojiaZhuazi, ivChat, ivChip, ivCollection, ivDianpian, ivFreeHb,
                    ivJiantou, ivLimitClose, ivLimitImage, ivMenuDown, ivMusic, ivPlayRule, ivQipao,
                    ivReadyGo, ivReconmend, ivShare, ivTutorial, ivWelfare, ivWelfrareClose, limitView,
                    lottieChip, lottieChipStar, lottieGame, preview, progressText, rvChat, rvPeople,
                    settleClock, spAddressBottom, spAddressTop, spDianpian, spLimit, spMenu, spaceQipao,
                    stFreeHb, stPostagePlaying, svAddress, svMenuDown, tvAnnounce, tvBaojia, tvCatchEnd,
                    tvChipCount, tvDollName, tvGaming, tvLimitCount, tvPeopleCount, tvPeopleName,
                    tvTimeOut, tvWelfareBottom, tvWelfareTop, txVideoView, vBgGuide, vBgGuide2, vBgGuide3,
                    vChipSpace, vToolbar);
        }
        // Reached only through a break, so id holds the first ID whose lookup returned null;
        // getResourceName gives the full name, for example a missing cl_menu yields a name of the
        // form package:id/cl_menu.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; once that one is restored, a later missing ID
        // can still fail on the next run with its own message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
