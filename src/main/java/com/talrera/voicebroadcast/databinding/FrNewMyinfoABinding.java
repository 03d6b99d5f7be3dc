/*
 * Binds the views of the fr_new_myinfo_a layout to typed, final, non-null fields, so callers reach
 * each view without repeated lookups. A caller either calls inflate, which inflates the layout and
 * passes its root to bind, or calls bind on a root view it already has. bind looks up every child
 * by resource ID in a fixed order. It builds the instance only when all of them are found and
 * throws otherwise. After construction the fields refer to the views inside that one inflated tree
 * for the lifetime of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose contract here is getRoot. The class is final and its constructor
 * private, so the static methods are the only way to get an instance.
 */
public final class FrNewMyinfoABinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot hands out this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final CusImageView ivBanner;

  @NonNull
  public final ImageView ivKefuArrow;

  @NonNull
  public final ImageView ivOrderMore;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivSettingArrow;

  @NonNull
  public final ImageView ivShopOrder;

  /**
   * Typed as the androidx.legacy Space, not android.widget.Space. The layout must declare the same
   * class or the lookup in bind fails its cast.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeView svAddress;

  @NonNull
  public final ShapeView svBindPhone;

  @NonNull
  public final ShapeView svFahuo;

  /**
   * This field and the two other HotNum fields are typed ShapeText, while their sv siblings are
   * ShapeView. Changing the view class in the XML means changing the type both here and in bind.
   */
  @NonNull
  public final ShapeText svFahuoHotNum;

  @NonNull
  public final ShapeView svKefu;

  @NonNull
  public final ShapeView svSetting;

  @NonNull
  public final ShapeView svShouhuo;

  @NonNull
  public final ShapeText svShouhuoHotNum;

  @NonNull
  public final ShapeView svWancheng;

  @NonNull
  public final ShapeText svWanchengHotNum;

  @NonNull
  public final TextView tvAddrTip;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKefuTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSettingTip;

  @NonNull
  public final TextView tvShouhuo;

  @NonNull
  public final TextView tvWancheng;

  /**
   * The five View-typed fields expose only View methods. Any subclass behaviour needs a cast by
   * the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTopBg;

  /**
   * Stores the views without checking them again. bind leaves its labeled block before this call
   * when any lookup is null, so the NonNull annotations hold for every instance.
   */
  private FrNewMyinfoABinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAddr, @NonNull CusImageView ivBanner,
      @NonNull ImageView ivKefuArrow, @NonNull ImageView ivOrderMore,
      @NonNull ImageView ivPhoneArrow, @NonNull ImageView ivSettingArrow,
      @NonNull ImageView ivShopOrder, @NonNull Space spaceTop, @NonNull ShapeView svAddress,
      @NonNull ShapeView svBindPhone, @NonNull ShapeView svFahuo,
      @NonNull ShapeText svFahuoHotNum, @NonNull ShapeView svKefu, @NonNull ShapeView svSetting,
      @NonNull ShapeView svShouhuo, @NonNull ShapeText svShouhuoHotNum,
      @NonNull ShapeView svWancheng, @NonNull ShapeText svWanchengHotNum,
      @NonNull TextView tvAddrTip, @NonNull TextView tvBindTip, @NonNull TextView tvFahuo,
      @NonNull TextView tvId, @NonNull TextView tvKefuTip, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSettingTip, @NonNull TextView tvShouhuo,
      @NonNull TextView tvWancheng, @NonNull View view1, @NonNull View viewEdit,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewTopBg) {
    // Parameters and assignments follow the same order as the argument list in bind. Two
    // neighbouring parameters of the same type, such as two ImageViews, would still compile if
    // swapped, so keep the call and the signature aligned by name.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAddr = ivAddr;
    this.ivBanner = ivBanner;
    this.ivKefuArrow = ivKefuArrow;
    this.ivOrderMore = ivOrderMore;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivSettingArrow = ivSettingArrow;
    this.ivShopOrder = ivShopOrder;
    this.spaceTop = spaceTop;
    this.svAddress = svAddress;
    this.svBindPhone = svBindPhone;
    this.svFahuo = svFahuo;
    this.svFahuoHotNum = svFahuoHotNum;
    this.svKefu = svKefu;
    this.svSetting = svSetting;
    this.svShouhuo = svShouhuo;
    this.svShouhuoHotNum = svShouhuoHotNum;
    this.svWancheng = svWancheng;
    this.svWanchengHotNum = svWanchengHotNum;
    this.tvAddrTip = tvAddrTip;
    this.tvBindTip = tvBindTip;
    this.tvFahuo = tvFahuo;
    this.tvId = tvId;
    this.tvKefuTip = tvKefuTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSettingTip = tvSettingTip;
    this.tvShouhuo = tvShouhuo;
    this.tvWancheng = tvWancheng;
    this.view1 = view1;
    this.viewEdit = viewEdit;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the stored reference itself. Adding it to or removing it from a parent moves the whole
   * tree that every field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is inflated without a parent, so LayoutInflater
   * builds no LayoutParams from the root element's layout attributes until the caller adds it to
   * some container.
   */
  @NonNull
  public static FrNewMyinfoABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With attachToParent false, a non-null parent only supplies LayoutParams.
   */
  @NonNull
  public static FrNewMyinfoABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind would search the wrong view and cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fr_new_myinfo_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated XML surfaces here as the exception thrown by bind, at
    // inflate time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example a view already inflated elsewhere.
   * Lookups run in declaration order and stop at the first miss, so only one missing ID is
   * reported per failure even when several are absent.
   */
  @NonNull
  public static FrNewMyinfoABinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block has a single normal exit, the return at its end. Every break skips the
    // return and falls through to the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById is generic, so the result is cast to the local's declared type. A view
      // of an incompatible class with this ID throws ClassCastException here instead of reaching
      // the missing-view path.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_addr;
      ImageView ivAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      CusImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_kefu_arrow;
      ImageView ivKefuArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_more;
      ImageView ivOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMore == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_arrow;
      ImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      id = R.id.iv_shop_order;
      ImageView ivShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrder == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.sv_address;
      ShapeView svAddress = ViewBindings.findChildViewById(rootView, id);
      if (svAddress == null) {
        break missingId;
      }

      id = R.id.sv_bind_phone;
      ShapeView svBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (svBindPhone == null) {
        break missingId;
      }

      id = R.id.sv_fahuo;
      ShapeView svFahuo = ViewBindings.findChildViewById(rootView, id);
      if (svFahuo == null) {
        break missingId;
      }

      id = R.id.sv_fahuo_hot_num;
      ShapeText svFahuoHotNum = ViewBindings.findChildViewById(rootView, id);
      if (svFahuoHotNum == null) {
        break missingId;
      }

      id = R.id.sv_kefu;
      ShapeView svKefu = ViewBindings.findChildViewById(rootView, id);
      if (svKefu == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ShapeView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.sv_shouhuo;
      ShapeView svShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (svShouhuo == null) {
        break missingId;
      }

      id = R.id.sv_shouhuo_hot_num;
      ShapeText svShouhuoHotNum = ViewBindings.findChildViewById(rootView, id);
      if (svShouhuoHotNum == null) {
        break missingId;
      }

      id = R.id.sv_wancheng;
      ShapeView svWancheng = ViewBindings.findChildViewById(rootView, id);
      if (svWancheng == null) {
        break missingId;
      }

      id = R.id.sv_wancheng_hot_num;
      ShapeText svWanchengHotNum = ViewBindings.findChildViewById(rootView, id);
      if (svWanchengHotNum == null) {
        break missingId;
      }

      id = R.id.tv_addr_tip;
      TextView tvAddrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTip == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tv_fahuo;
      TextView tvFahuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFahuo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kefu_tip;
      TextView tvKefuTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_tip;
      TextView tvSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTip == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo;
      TextView tvShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuo == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWancheng == null) {
        break missingId;
      }

      // These five lookups ask only for View, so they succeed whatever view class the layout uses
      // for these IDs.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 34 child lookups found a view.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here, after all children were already found.
      return new FrNewMyinfoABinding((ConstraintLayout) rootView, civAvatar, ivAddr, ivBanner,
          ivKefuArrow, ivOrderMore, ivPhoneArrow, ivSettingArrow, ivShopOrder, spaceTop, svAddress,
          svBindPhone, svFahuo, svFahuoHotNum, svKefu, svSetting, svShouhuo, svShouhuoHotNum,
          svWancheng, svWanchengHotNum, tvAddrTip, tvBindTip, tvFahuo, tvId, tvKefuTip, tvName,
          tvPhone, tvSettingTip, tvShouhuo, tvWancheng, view1, viewEdit, viewLine, viewLine2,
          viewTopBg);
    }
    // Runs only after a break. getResourceName turns the recorded integer into its
    // package:type/entry form; for example, a missing tv_name yields a name ending in id/tv_name.
    // This makes the message readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
