/*
 * Inflates the dialog_fanshang_enter layout and binds its ConstraintLayout root, a RecyclerView
 * and two text views, tvCount and tvTime, to final fields. Both inflate overloads finish in bind.
 * bind searches rv_list, tv_count and tv_time in that order and throws on the first id it cannot
 * find, so any returned binding has every child set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogFanshangEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  private DialogFanshangEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanshangEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanshangEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below does it instead, and only when
    // attachToParent is true, throwing if parent is null.
    View root = inflater.inflate(R.layout.dialog_fanshang_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanshangEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id before each search lets the code after the block report the exact missing
      // view. For example, with rv_list present and tv_count missing, the message names tv_count
      // and tv_time is skipped.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three children were found; a layout root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new DialogFanshangEnterBinding((ConstraintLayout) rootView, rvList, tvCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
