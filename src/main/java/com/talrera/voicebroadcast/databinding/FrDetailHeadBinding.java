/*
 * Collects the twenty required children of the fr_detail_head layout into one object of typed,
 * final fields. inflate builds the view tree from that layout and passes the root to bind, which
 * looks up each id in turn and constructs the binding only once all are found. When several ids
 * are absent, only the first in lookup order is reported, in a NullPointerException carrying its
 * resource name, and nothing partial is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * The private constructor leaves bind as the single way to get an instance, so every instance has
 * passed all twenty null checks.
 */
public final class FrDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ImageView ivAddressButton;

  /**
   * Typed as plain View, so whatever view class sits under iv_address_press is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View ivAddressPress;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final Space spAddressBottom;

  @NonNull
  public final Space spAddressTop;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeView svAddress;

  @NonNull
  public final ExpandTextView tvAnnounce;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvGuaranteeTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPostage;

  /**
   * Arguments arrive in the order bind passes them. With three Space and nine TextView parameters,
   * swapping two of the same type still compiles and silently binds a field to the wrong view.
   */
  private FrDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clChoose,
      @NonNull ImageView ivAddressButton, @NonNull View ivAddressPress,
      @NonNull ImageView ivAddressTip, @NonNull RecyclerView rvChoose,
      @NonNull Space spAddressBottom, @NonNull Space spAddressTop, @NonNull Space space,
      @NonNull ShapeView svAddress, @NonNull ExpandTextView tvAnnounce, @NonNull TextView tvChoose,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinName, @NonNull TextView tvDetailName,
      @NonNull TextView tvGuaranteeTip, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvPointName, @NonNull TextView tvPostage) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clChoose = clChoose;
    this.ivAddressButton = ivAddressButton;
    this.ivAddressPress = ivAddressPress;
    this.ivAddressTip = ivAddressTip;
    this.rvChoose = rvChoose;
    this.spAddressBottom = spAddressBottom;
    this.spAddressTop = spAddressTop;
    this.space = space;
    this.svAddress = svAddress;
    this.tvAnnounce = tvAnnounce;
    this.tvChoose = tvChoose;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvDetailName = tvDetailName;
    this.tvGuaranteeTip = tvGuaranteeTip;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointName = tvPointName;
    this.tvPostage = tvPostage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout because bind builds an instance only after casting the root to
    // that class.
    return rootView;
  }

  @NonNull
  public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved and returns the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself for bind, and a given
    // parent only supplies layout parameters. Attaching then happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fr_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDetailHeadBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each missing view breaks out with id set to its resource id, and only the complete path
    // returns from inside the block. Example: if tv_coin and tv_postage are both absent, the
    // search stops at tv_coin, tv_postage is never looked up, and only tv_coin is named.
    missingId: {
      id = R.id.cl_address;
      // The generic return of findChildViewById is cast to ConstraintLayout on assignment, so a
      // view under cl_address of another class throws ClassCastException here.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.iv_address_button;
      ImageView ivAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressButton == null) {
        break missingId;
      }

      id = R.id.iv_address_press;
      View ivAddressPress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPress == null) {
        break missingId;
      }

      id = R.id.iv_address_tip;
      ImageView ivAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.sp_address_bottom;
      Space spAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (spAddressBottom == null) {
        break missingId;
      }

      id = R.id.sp_address_top;
      Space spAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (spAddressTop == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_address;
      ShapeView svAddress = ViewBindings.findChildViewById(rootView, id);
      if (svAddress == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      // tvAnnounce must be an ExpandTextView, not just any TextView, for the assignment's cast to
      // pass.
      ExpandTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_tip;
      TextView tvGuaranteeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the twenty lookups, so a root of
      // another class fails with ClassCastException at this point.
      return new FrDetailHeadBinding((ConstraintLayout) rootView, clAddress, clChoose,
          ivAddressButton, ivAddressPress, ivAddressTip, rvChoose, spAddressBottom, spAddressTop,
          space, svAddress, tvAnnounce, tvChoose, tvCoin, tvCoinName, tvDetailName, tvGuaranteeTip,
          tvName, tvPoint, tvPointName, tvPostage);
    }
    // The numeric id is turned into its full resource name for the message, and the exception uses
    // a fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
