/*
 * Wraps one inflated fr_showbox_item tree in an object with a final field per required child.
 * inflate builds the tree and calls bind, and bind looks up the seven children in a fixed order
 * before it constructs the holder. A holder is only created once all seven are found; the first
 * one missing ends bind with a NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Fields mirror the layout ids; ctv is a ComposeTextView and svSelected a ShapeText, so the layout
 * must declare those exact view classes for bind's assignments to succeed.
 */
public final class FrShowboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ComposeTextView ctv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ShapeText svSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private FrShowboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ComposeTextView ctv, @NonNull ImageView ivCoin, @NonNull ImageView ivSelected,
      @NonNull ShapeText svSelected, @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ctv = ctv;
    this.ivCoin = ivCoin;
    this.ivSelected = ivSelected;
    this.svSelected = svSelected;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, even when a parent is given, so that bind gets the item root
    // itself. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fr_showbox_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShowboxItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Leaving this block by break skips the return and falls through to the error path with id
    // still set.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv;
      ComposeTextView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.sv_selected;
      ShapeText svSelected = ViewBindings.findChildViewById(rootView, id);
      if (svSelected == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the item layout's top element to be one; any
      // other root type throws ClassCastException.
      return new FrShowboxItemBinding((ConstraintLayout) rootView, base, ctv, ivCoin, ivSelected,
          svSelected, tvDesc, tvPrice);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message. For example, when only tv_price is missing, the message ends with ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
