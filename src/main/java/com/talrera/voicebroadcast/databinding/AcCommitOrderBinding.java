/*
 * Gives typed access to the eighteen child views of the ac_commit_order layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which is the only path to the private
 * constructor. bind looks the children up one at a time in a fixed order and stops at the first
 * one it cannot find. It throws instead of returning a partial holder, so every public field of a
 * returned object is non-null. Callers read the fields directly and use getRoot to place the tree,
 * for example as an activity's content view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.MaxHeightRecyclerView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class AcCommitOrderBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bnAli;

  @NonNull
  public final LinearLayout bnWx;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView ivAddrTip;

  /**
   * Typed as plain View, so the layout can use any view class under this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View ivAddress;

  @NonNull
  public final ImageView ivJiantou;

  /**
   * MaxHeightRecyclerView and the other project view types must match the layout's class for each
   * id; the typed assignment in bind throws ClassCastException if they differ.
   */
  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stPay;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTips;

  /**
   * Also a plain View, like ivAddress, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  private AcCommitOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bnAli,
      @NonNull LinearLayout bnWx, @NonNull LinearLayout frame, @NonNull ImageView ivAddrTip,
      @NonNull View ivAddress, @NonNull ImageView ivJiantou, @NonNull MaxHeightRecyclerView rvList,
      @NonNull Space space, @NonNull ShapeText stPay, @NonNull ShapeView svBase,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPriceSum, @NonNull TextView tvSum,
      @NonNull TextView tvTips, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bnAli = bnAli;
    this.bnWx = bnWx;
    this.frame = frame;
    this.ivAddrTip = ivAddrTip;
    this.ivAddress = ivAddress;
    this.ivJiantou = ivJiantou;
    this.rvList = rvList;
    this.space = space;
    this.stPay = stPay;
    this.svBase = svBase;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPriceSum = tvPriceSum;
    this.tvSum = tvSum;
    this.tvTips = tvTips;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, for a caller that attaches it later or
    // sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked for attachment, because attachment
    // happens by hand below. With a true flag, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ac_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommitOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path, which reads the last id tried.
    missingId: {
      id = R.id.bn_ali;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under bn_ali throws ClassCastException here instead of reaching the holder.
      LinearLayout bnAli = ViewBindings.findChildViewById(rootView, id);
      if (bnAli == null) {
        break missingId;
      }

      id = R.id.bn_wx;
      LinearLayout bnWx = ViewBindings.findChildViewById(rootView, id);
      if (bnWx == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_addr_tip;
      ImageView ivAddrTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrTip == null) {
        break missingId;
      }

      // id is updated before each lookup; if both iv_address and a later id were missing, only
      // iv_address would be reported, since the block exits at the first miss.
      id = R.id.iv_address;
      View ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_pay;
      ShapeText stPay = ViewBindings.findChildViewById(rootView, id);
      if (stPay == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_price_sum;
      TextView tvPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new AcCommitOrderBinding((ConstraintLayout) rootView, bnAli, bnWx, frame, ivAddrTip,
          ivAddress, ivJiantou, rvList, space, stPay, svBase, toolbar, tvAddress, tvName, tvPhone,
          tvPriceSum, tvSum, tvTips, viewBottom);
    }
    // Because id was reassigned before each lookup, it names the view that failed. For example, a
    // missing tv_sum gives a message ending in id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
