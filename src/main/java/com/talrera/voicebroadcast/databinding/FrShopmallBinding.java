/*
 * Binds the three required children of the fr_shopmall layout, a BetterRecyclerView, a
 * SwipeRefreshLayout and a plain View, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up rv_list, swipe and view_top_bg in that order and either returns
 * an immutable holder or throws a NullPointerException naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.BetterRecyclerView;
import com.talrera.voicebroadcast.R;

public final class FrShopmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Declared as plain View, so any widget class under view_top_bg is accepted, whereas rv_list
   * must be a BetterRecyclerView and swipe a SwipeRefreshLayout or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View viewTopBg;

  private FrShopmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterRecyclerView rvList, @NonNull SwipeRefreshLayout swipe,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipe = swipe;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShopmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShopmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the addView call below attaches
    // the root rather than the inflater.
    View root = inflater.inflate(R.layout.fr_shopmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShopmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list;
      BetterRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must itself be a ConstraintLayout
      // for this cast to succeed.
      return new FrShopmallBinding((ConstraintLayout) rootView, rvList, swipe, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
