/*
 * Binds the views of the fr_new_myinfo layout to typed, final fields so callers reach them without
 * their own findViewById calls. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new tree to bind, or pass an already inflated tree straight to bind.
 * bind looks up all 35 child ids in a fixed order. Only if every one is found does it build the
 * object through the private constructor; otherwise the first absent id ends in a
 * NullPointerException naming it. After that the fields never change, and getRoot gives back the
 * top-level ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.DisplayAdsView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrNewMyinfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so the layout's root element must be one or that cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; since bind calls the
   * constructor only after every lookup returned non-null, none of them is null on a built object.
   */
  @NonNull
  public final DisplayAdsView adView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout constDoll;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final TextView dollEmptyText;

  @NonNull
  public final FrameLayout frDoll;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLikeTop;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup, whereas the more
   * specific fields need the layout's element to be that class or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGoldBalance;

  @NonNull
  public final LinearLayout llMoreServer;

  @NonNull
  public final LinearLayout llScoreBalance;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final RecyclerView rvLikeDoll;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeText stChangeNick;

  @NonNull
  public final ShapeView svMore;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final ShapeText tvDollCount;

  @NonNull
  public final ShapeText tvDollJump;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView userInfoBg;

  @NonNull
  public final View vMyInfo;

  @NonNull
  public final ShapeView viewTopBg;

  /**
   * Private so instances come only from bind, which has already checked each argument; arguments
   * follow the same order as the fields and the lookups, and swapping two same-typed arguments
   * such as tvName and tvName2 would still compile yet bind the wrong widget to each field.
   */
  private FrNewMyinfoBinding(@NonNull ConstraintLayout rootView, @NonNull DisplayAdsView adView,
      @NonNull BannerViewPager banner, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout constDoll, @NonNull ConstraintLayout constTitle,
      @NonNull TextView dollEmptyText, @NonNull FrameLayout frDoll, @NonNull ImageView iconBg,
      @NonNull ImageView ivArrow, @NonNull ImageView ivInfo, @NonNull ImageView ivLikeTop,
      @NonNull View line, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llGoldBalance,
      @NonNull LinearLayout llMoreServer, @NonNull LinearLayout llScoreBalance,
      @NonNull RecyclerView rvDoll, @NonNull RecyclerView rvLikeDoll,
      @NonNull RecyclerView rvServer, @NonNull NestedScrollView scrollView,
      @NonNull ShapeText stChangeNick, @NonNull ShapeView svMore, @NonNull TextView tvCoupon,
      @NonNull ShapeText tvDollCount, @NonNull ShapeText tvDollJump, @NonNull TextView tvGold,
      @NonNull TextView tvId, @NonNull TextView tvId2, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvScore, @NonNull TextView tvText,
      @NonNull ImageView userInfoBg, @NonNull View vMyInfo, @NonNull ShapeView viewTopBg) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.civAvatar = civAvatar;
    this.constDoll = constDoll;
    this.constTitle = constTitle;
    this.dollEmptyText = dollEmptyText;
    this.frDoll = frDoll;
    this.iconBg = iconBg;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.ivLikeTop = ivLikeTop;
    this.line = line;
    this.llCoupon = llCoupon;
    this.llGoldBalance = llGoldBalance;
    this.llMoreServer = llMoreServer;
    this.llScoreBalance = llScoreBalance;
    this.rvDoll = rvDoll;
    this.rvLikeDoll = rvLikeDoll;
    this.rvServer = rvServer;
    this.scrollView = scrollView;
    this.stChangeNick = stChangeNick;
    this.svMore = svMore;
    this.tvCoupon = tvCoupon;
    this.tvDollCount = tvDollCount;
    this.tvDollJump = tvDollJump;
    this.tvGold = tvGold;
    this.tvId = tvId;
    this.tvId2 = tvId2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvScore = tvScore;
    this.tvText = tvText;
    this.userInfoBg = userInfoBg;
    this.vMyInfo = vMyInfo;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNewMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNewMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, and that root is what bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fr_new_myinfo, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so if bind then throws for a missing
      // view the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNewMyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, with ids sorted alphabetically from ad_view to view_top_bg,
    // and stop at the first failure, so if tv_gold and tv_name were both absent only tv_gold would
    // be reported.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById is generic, so its result is cast to DisplayAdsView at this assignment;
      // if the layout puts another widget class under ad_view this line throws ClassCastException
      // instead of reaching the missing-id path.
      DisplayAdsView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.const_doll;
      ConstraintLayout constDoll = ViewBindings.findChildViewById(rootView, id);
      if (constDoll == null) {
        break missingId;
      }

      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.doll_empty_text;
      TextView dollEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (dollEmptyText == null) {
        break missingId;
      }

      id = R.id.fr_doll;
      FrameLayout frDoll = ViewBindings.findChildViewById(rootView, id);
      if (frDoll == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_like_top;
      ImageView ivLikeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_gold_balance;
      LinearLayout llGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (llGoldBalance == null) {
        break missingId;
      }

      id = R.id.ll_more_server;
      LinearLayout llMoreServer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreServer == null) {
        break missingId;
      }

      id = R.id.ll_score_balance;
      LinearLayout llScoreBalance = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBalance == null) {
        break missingId;
      }

      id = R.id.rv_doll;
      RecyclerView rvDoll = ViewBindings.findChildViewById(rootView, id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.rv_like_doll;
      RecyclerView rvLikeDoll = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeDoll == null) {
        break missingId;
      }

      id = R.id.rv_server;
      RecyclerView rvServer = ViewBindings.findChildViewById(rootView, id);
      if (rvServer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.st_change_nick;
      ShapeText stChangeNick = ViewBindings.findChildViewById(rootView, id);
      if (stChangeNick == null) {
        break missingId;
      }

      id = R.id.sv_more;
      ShapeView svMore = ViewBindings.findChildViewById(rootView, id);
      if (svMore == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_doll_count;
      ShapeText tvDollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_jump;
      ShapeText tvDollJump = ViewBindings.findChildViewById(rootView, id);
      if (tvDollJump == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.user_info_bg;
      ImageView userInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
        break missingId;
      }

      id = R.id.v_my_info;
      View vMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMyInfo == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 35 views exist.
      id = R.id.view_top_bg;
      ShapeView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast here is what requires the layout root to be a ConstraintLayout, and it runs after
      // the child checks, so a missing child is reported before a wrong root type.
      return new FrNewMyinfoBinding((ConstraintLayout) rootView, adView, banner, civAvatar,
          constDoll, constTitle, dollEmptyText, frDoll, iconBg, ivArrow, ivInfo, ivLikeTop, line,
          llCoupon, llGoldBalance, llMoreServer, llScoreBalance, rvDoll, rvLikeDoll, rvServer,
          scrollView, stChangeNick, svMore, tvCoupon, tvDollCount, tvDollJump, tvGold, tvId, tvId2,
          tvName, tvName2, tvScore, tvText, userInfoBg, vMyInfo, viewTopBg);
    }
    // Runs only after a break; getResourceName turns the int id into its full name of the form
    // package:id/entry, for example one ending in id/tv_gold, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view produces this same exception type, so callers that catch it can tell which
    // view was absent only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
