/*
 * Binds the buy_purchase_dialog layout, holding ten required views: images, text views, a button,
 * a legacy Space and a nested ConstraintLayout with the id root. inflate creates the view tree and
 * hands it to bind, which resolves the ten ids one after another, starting at close and ending at
 * zfb, and builds the binding only if every lookup succeeds. Any missing id stops the remaining
 * lookups and raises a NullPointerException naming it. The binding is immutable, so it refers to
 * one inflated dialog tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class BuyPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Unlike rootView, this is a descendant found by the id root, so it is a different view from the
   * layout's outermost ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  private BuyPurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull ImageView ivJiao, @NonNull ImageView ivReduce,
      @NonNull ConstraintLayout root, @NonNull Space spaceAli, @NonNull TextView tvRecomend,
      @NonNull ImageView vBg, @NonNull TextView vMore, @NonNull ImageView wx,
      @NonNull ImageView zfb) {
    this.rootView = rootView;
    this.close = close;
    this.ivJiao = ivJiao;
    this.ivReduce = ivReduce;
    this.root = root;
    this.spaceAli = spaceAli;
    this.tvRecomend = tvRecomend;
    this.vBg = vBg;
    this.vMore = vMore;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the dialog root its layout params;
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.buy_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPurchaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiao == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.root;
      // The generic lookup casts to the variable's type, so if the view with id root is not a
      // ConstraintLayout this line throws ClassCastException rather than breaking out.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      // The outer cast assumes the layout's top view is a ConstraintLayout, separate from the root
      // field found above.
      return new BuyPurchaseDialogBinding((ConstraintLayout) rootView, close, ivJiao, ivReduce,
          root, spaceAli, tvRecomend, vBg, vMore, wx, zfb);
    }
    // Only the first failure is reported: with both iv_reduce and v_more missing, the checks stop
    // at iv_reduce and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
