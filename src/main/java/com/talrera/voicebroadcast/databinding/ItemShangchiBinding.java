/*
 * Binds the item_shangchi layout: its root ConstraintLayout and eight required children, several
 * of them ShapeText, CusImageView or ComposeTextView views, are resolved once and stored as final
 * fields. inflate builds the view and delegates to bind, which can also be used on a view inflated
 * elsewhere. Either all eight lookups succeed and the private constructor runs, or a
 * NullPointerException names the first absent id, so no caller sees a partly bound instance.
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
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemShangchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final ImageView ivSBg;

  @NonNull
  public final CusImageView ivSoldOut;

  @NonNull
  public final ShapeText stPoint;

  @NonNull
  public final ShapeText stProbability;

  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ShapeText, not TextView; bind fetches it with that type, so the layout's tv_num
   * must be a ShapeText.
   */
  @NonNull
  public final ShapeText tvNum;

  private ItemShangchiBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivIcon,
      @NonNull ImageView ivSBg, @NonNull CusImageView ivSoldOut, @NonNull ShapeText stPoint,
      @NonNull ShapeText stProbability, @NonNull ComposeTextView tvDesc, @NonNull TextView tvName,
      @NonNull ShapeText tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSBg = ivSBg;
    this.ivSoldOut = ivSoldOut;
    this.stPoint = stPoint;
    this.stProbability = stProbability;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShangchiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShangchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; a given parent only shapes
    // layout params. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_shangchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShangchiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a fixed order, iv_icon first and tv_num last. Each stores its id before
    // searching, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_s_bg;
      ImageView ivSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      CusImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.st_point;
      ShapeText stPoint = ViewBindings.findChildViewById(rootView, id);
      if (stPoint == null) {
        break missingId;
      }

      id = R.id.st_probability;
      ShapeText stProbability = ViewBindings.findChildViewById(rootView, id);
      if (stProbability == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // tv_desc is a ComposeTextView here, while other item layouts bind the same id as a plain
      // TextView. If the found view has a different type, this assignment throws
      // ClassCastException instead of the missing-id error.
      ComposeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemShangchiBinding((ConstraintLayout) rootView, ivIcon, ivSBg, ivSoldOut, stPoint,
          stProbability, tvDesc, tvName, tvNum);
    }
    // Example: with only st_probability missing, the first four lookups pass, id holds
    // R.id.st_probability, and the message ends with :id/st_probability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
