/*
 * Inflates the dialog_fanshang_detail layout and binds its ConstraintLayout root to six typed
 * children: an image view, a RecyclerView, a ComposeTextView and three text views. inflate builds
 * the tree and passes it to bind. bind checks the ids in the order iv_s_bg, rv_list, tv_desc,
 * tv_num, tv_point, tv_title. It returns a binding only when all six exist and otherwise throws a
 * NullPointerException naming the first one absent.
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

public final class DialogFanshangDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private DialogFanshangDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSBg,
      @NonNull RecyclerView rvList, @NonNull ComposeTextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSBg = ivSBg;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanshangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanshangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The root joins it only through the following
    // addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fanshang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanshangDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every search and read only after a break. For example, if
      // iv_s_bg, rv_list and tv_desc are found but tv_num is missing, the message names tv_num,
      // and tv_point and tv_title are never searched.
      id = R.id.iv_s_bg;
      ImageView ivSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The assignment casts the found view to ComposeTextView, so a view with id tv_desc of
      // another type throws a ClassCastException instead of taking the missing-view branch.
      ComposeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root view must be a ConstraintLayout for
      // this cast.
      return new DialogFanshangDetailBinding((ConstraintLayout) rootView, ivSBg, rvList, tvDesc,
          tvNum, tvPoint, tvTitle);
    }
    // Converts the failing int id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
