/*
 * Binds the fr_shangchi layout: seven required child views, among them an ImageView, a
 * RecyclerView and a ComposeTextView, under a ConstraintLayout root. Either inflate overload
 * inflates the layout and defers to bind. bind looks the ids up one at a time and returns a
 * filled, immutable object only if all seven are present; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the root view for placing on
 * screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;

public final class FrShangchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ComposeTextView tvAward;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after confirming each view exists, so all seven public fields stay
   * non-null for the life of the object.
   */
  private FrShangchiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAward,
      @NonNull RecyclerView rvList, @NonNull ComposeTextView tvAward, @NonNull TextView tvBj,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.rvList = rvList;
    this.tvAward = tvAward;
    this.tvBj = tvBj;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShangchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent; parent
    // still supplies layout params when present, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fr_shangchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShangchiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order, iv_award first and view_bottom last; if both tv_count
      // and tv_desc were absent, the exception would name tv_count.
      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_award;
      // The assignment casts the lookup result to ComposeTextView, so a different widget class
      // under tv_award fails here with ClassCastException rather than with the missing-view error.
      ComposeTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new FrShangchiBinding((ConstraintLayout) rootView, ivAward, rvList, tvAward, tvBj,
          tvCount, tvDesc, viewBottom);
    }
    // The int id left by the failed lookup becomes its full resource name, so the message reads
    // Missing required view with ID: followed by a name ending in, for example, id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
