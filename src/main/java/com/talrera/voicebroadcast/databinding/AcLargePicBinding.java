/*
 * Holds typed references to the views of the ac_large_pic layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required id in turn and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;

/**
 * Fields are set once, in the private constructor, so instances come only from inflate or bind.
 */
public final class AcLargePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSBg;

  @NonNull
  public final TextView tvCount;

  /**
   * tvDesc is a ComposeTextView. bind casts the lookup result to that type on assignment, so a
   * view of another class under R.id.tv_desc throws ClassCastException there.
   */
  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * view1 and view2 are typed only as View, so any view class under their ids passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpager;

  private AcLargePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSBg,
      @NonNull TextView tvCount, @NonNull ComposeTextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View view1, @NonNull View view2,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSBg = ivSBg;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLargePicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the missing one,
    // and getResourceName turns it into the message.
    missingId: {
      id = R.id.iv_s_bg;
      ImageView ivSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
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
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new AcLargePicBinding((ConstraintLayout) rootView, ivSBg, tvCount, tvDesc, tvName,
          tvNum, view1, view2, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
