/*
 * Wraps the act_coming_soon_special layout: inflate builds it, and bind resolves ivBack, ivHead
 * and rvList by id, plus the root itself as the root field, before the private constructor stores
 * them. If a child is absent, bind throws a NullPointerException naming the first missing id, so a
 * returned holder is complete.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActComingSoonSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * Same object as rootView and as getRoot(); the name root refers to this field, not to the
   * private rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  private ActComingSoonSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComingSoonSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComingSoonSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.act_coming_soon_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComingSoonSpecialBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by id lookup, so id keeps R.id.iv_head here; a
      // non-ConstraintLayout root throws ClassCastException before rv_list is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActComingSoonSpecialBinding((ConstraintLayout) rootView, ivBack, ivHead, root,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, so id is the missing child's id; for a missing rv_list the
    // message ends with its full package:id/rv_list name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
