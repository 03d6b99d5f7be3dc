/*
 * Gives typed access to fifteen views of the activity_shop_details layout. These include two
 * BannerViewPager instances, two DrawableIndicator views, a NiceRatingBar and the RecyclerView
 * rvLabel. inflate builds the layout and passes its root to bind. bind searches for every id in a
 * fixed order and either returns a binding with all fields set or throws a NullPointerException
 * naming the first id not found. The root itself is held privately and exposed through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.util.NiceRatingBar;
import com.talrera.voicebroadcast.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.DrawableIndicator;

public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner and shopBanner are separate BannerViewPager views, under R.id.banner and
   * R.id.shop_banner. Nothing here links either one to bannerIndicator or bannerShopIndicator;
   * that pairing is left to the caller.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final DrawableIndicator bannerShopIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * ratingBar is cast to NiceRatingBar in bind, so the view under R.id.rating_bar must be that
   * class or the assignment throws ClassCastException.
   */
  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * The binding only finds rvLabel. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final BannerViewPager shopBanner;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvDaka;

  @NonNull
  public final TextView tvDaohang;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShoucang;

  /**
   * Private, so instances come only from bind, which passes values it has already checked for
   * null.
   */
  private ActivityShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull DrawableIndicator bannerIndicator,
      @NonNull DrawableIndicator bannerShopIndicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull NiceRatingBar ratingBar, @NonNull RecyclerView rvLabel,
      @NonNull BannerViewPager shopBanner, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvDaka, @NonNull TextView tvDaohang, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvRenqi, @NonNull TextView tvShopName, @NonNull TextView tvShoucang) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bannerShopIndicator = bannerShopIndicator;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ratingBar = ratingBar;
    this.rvLabel = rvLabel;
    this.shopBanner = shopBanner;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDaka = tvDaka;
    this.tvDaohang = tvDaohang;
    this.tvDetailAddress = tvDetailAddress;
    this.tvRenqi = tvRenqi;
    this.tvShopName = tvShopName;
    this.tvShoucang = tvShoucang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand, so the layout root,
    // not the parent, reaches bind. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_shop_indicator;
      DrawableIndicator bannerShopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerShopIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.shop_banner;
      BannerViewPager shopBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_daka;
      TextView tvDaka = ViewBindings.findChildViewById(rootView, id);
      if (tvDaka == null) {
        break missingId;
      }

      id = R.id.tv_daohang;
      TextView tvDaohang = ViewBindings.findChildViewById(rootView, id);
      if (tvDaohang == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_renqi;
      TextView tvRenqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRenqi == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucang == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityShopDetailsBinding((ConstraintLayout) rootView, banner, bannerIndicator,
          bannerShopIndicator, ivBack, ivShare, ratingBar, rvLabel, shopBanner, tvBusinessHours,
          tvDaka, tvDaohang, tvDetailAddress, tvRenqi, tvShopName, tvShoucang);
    }
    // The message gives the resource name of the id. For example, it ends in id/tv_shoucang when
    // that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
