/*
 * Finds the eight child views of the dialog_week_month_tip layout by id and holds them in final
 * public fields, so callers reach them without their own lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated root straight to bind. bind checks the ids one by one and builds an instance only once
 * every view is found, so a returned binding never holds a null view. The first absent id stops
 * the lookup with an exception that names it.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogWeekMonthTipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final ShapeText tvBuy;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvTitle;

  private DialogWeekMonthTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivTopImage, @NonNull LinearLayout tipBg, @NonNull ShapeText tvBuy,
      @NonNull TextView tvSaleCount, @NonNull TextView tvTip, @NonNull TextView tvTipText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivTopImage = ivTopImage;
    this.tipBg = tipBg;
    this.tvBuy = tvBuy;
    this.tvSaleCount = tvSaleCount;
    this.tvTip = tvTip;
    this.tvTipText = tvTipText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekMonthTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekMonthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent still supplies layout params, and any attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_week_month_tip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it also serves a root inflated elsewhere; that root must be a
   * ConstraintLayout whose subtree holds all eight ids.
   */
  @NonNull
  public static DialogWeekMonthTipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tip_bg;
      LinearLayout tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeText tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so a missing child is reported before the
      // root's class is ever checked by this cast.
      return new DialogWeekMonthTipBinding((ConstraintLayout) rootView, close, ivTopImage, tipBg,
          tvBuy, tvSaleCount, tvTip, tvTipText, tvTitle);
    }
    // Runs only after a break, when id holds the first id that failed; with close found but
    // iv_top_image absent, the message names iv_top_image even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
