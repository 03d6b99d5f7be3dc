/*
 * Gives typed access to the thirteen child views of the item_charge_vp_second_kill layout, among
 * them the ll_countdown container and the tv_countdown HMSCountdownTimeView. Inflating goes
 * through bind, which resolves each child by ID in the order the fields are declared and builds
 * the object only when all of them exist. A missing view ends in a NullPointerException naming its
 * ID. The fields are final and set once in the private constructor, so a binding always points at
 * the views it was built from.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.HMSCountdownTimeView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChargeVpSecondKillBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, so the binding and the view
   * tree share one instance.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final ImageView ivMarketing;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TagFlowLayout tag;

  /**
   * Unlike tvBuy in the charge list item binding, this one is a ShapeText, and bind casts the
   * found view to that type.
   */
  @NonNull
  public final ShapeText tvBuy;

  @NonNull
  public final TextView tvBuyPerson;

  @NonNull
  public final HMSCountdownTimeView tvCountdown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final ComposeTextView tvPrice;

  @NonNull
  public final ComposeTextView tvTitle;

  @NonNull
  public final ShapeText tvZhe;

  private ItemChargeVpSecondKillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull CusImageView ivIcon, @NonNull ImageView ivMarketing,
      @NonNull LinearLayout llCountdown, @NonNull TagFlowLayout tag, @NonNull ShapeText tvBuy,
      @NonNull TextView tvBuyPerson, @NonNull HMSCountdownTimeView tvCountdown,
      @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull ComposeTextView tvPrice,
      @NonNull ComposeTextView tvTitle, @NonNull ShapeText tvZhe) {
    this.root = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivMarketing = ivMarketing;
    this.llCountdown = llCountdown;
    this.tag = tag;
    this.tvBuy = tvBuy;
    this.tvBuyPerson = tvBuyPerson;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargeVpSecondKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeVpSecondKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. A non-null
    // parent only lends its layout params here.
    View root = inflater.inflate(R.layout.item_charge_vp_second_kill, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeVpSecondKillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_marketing;
      ImageView ivMarketing = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketing == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeText tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_person;
      TextView tvBuyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPerson == null) {
        break missingId;
      }

      // ll_countdown and tv_countdown are separate lookups, each searched from rootView, so both
      // must exist for the binding to be built.
      id = R.id.tv_countdown;
      HMSCountdownTimeView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ComposeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      ShapeText tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemChargeVpSecondKillBinding((ConstraintLayout) rootView, ivBg, ivIcon,
          ivMarketing, llCountdown, tag, tvBuy, tvBuyPerson, tvCountdown, tvName, tvOriginPrice,
          tvPrice, tvTitle, tvZhe);
    }
    // id holds the last ID tried. For example, if ll_countdown is missing, the error names it, and
    // tag, tv_buy and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
