/*
 * Holds typed references to the views of the item_dolls_catch_record_new layout, a
 * ConstraintLayout root with a divider, a circular image, a spacer and two text views. Either
 * inflate overload creates the view tree and hands it to bind, which looks up each child by id in
 * a fixed order. bind then either builds the holder or throws, naming the first id it could not
 * find. The fields are final and set once in the private constructor, so bind is the only way to
 * get an instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDollsCatchRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDollsCatchRecordNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull CircleImageView ivImg, @NonNull Space space,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivImg = ivImg;
    this.space = space;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so that its layout params are
    // applied, and attaching is done by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_dolls_catch_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the id of the first view
    // not found, and later views are not looked up. For example, if tv_name is missing, tv_time is
    // never searched and the exception names tv_name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDollsCatchRecordNewBinding((ConstraintLayout) rootView, divider, ivImg, space,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
