/*
 * Holds references to the nine required children of the item_newcomer_reward layout, which include
 * a Space and two plain View elements alongside images and text. inflate creates the tree and
 * calls bind. bind checks each id in a fixed order and either constructs the binding or throws an
 * error naming the first absent view. Every field is final and set once in the constructor, so a
 * binding stays tied to the view tree it was built from.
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

import com.talrera.voicebroadcast.R;

public final class ItemNewcomerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGetIcon;

  @NonNull
  public final ImageView ivRedPackage;

  /**
   * Typed as the legacy Space widget, so the view under this id must be of that class for the
   * result of findChildViewById to be assigned here.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvRewardTip2;

  /**
   * Typed only as View, so any widget class under view_bottom or view_right is accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRight;

  private ItemNewcomerRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGetIcon, @NonNull ImageView ivRedPackage, @NonNull Space space,
      @NonNull TextView tvButton, @NonNull TextView tvDay, @NonNull TextView tvRewardTip,
      @NonNull TextView tvRewardTip2, @NonNull View viewBottom, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivGetIcon = ivGetIcon;
    this.ivRedPackage = ivRedPackage;
    this.space = space;
    this.tvButton = tvButton;
    this.tvDay = tvDay;
    this.tvRewardTip = tvRewardTip;
    this.tvRewardTip2 = tvRewardTip2;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcomerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; when attachToParent is true, the code
    // adds the view to parent itself, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_newcomer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewcomerRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id; if view_right alone were absent, the eight earlier
      // lookups would succeed and id would be R.id.view_right at the break.
      id = R.id.iv_get_icon;
      ImageView ivGetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGetIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_package;
      ImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip2;
      TextView tvRewardTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemNewcomerRewardBinding((ConstraintLayout) rootView, ivGetIcon, ivRedPackage,
          space, tvButton, tvDay, tvRewardTip, tvRewardTip2, viewBottom, viewRight);
    }
    // The thrown message carries the resource name of the first missing view, so a mismatch
    // between this class and the layout shows which id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
