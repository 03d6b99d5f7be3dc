/*
 * Binds the dialog_compose_doll layout, the largest in this set, to seventeen typed fields
 * covering image, text, list, progress and custom views. inflate produces the view tree and
 * delegates to bind. bind resolves each child by id in alphabetical order of the ids, stopping at
 * the first that cannot be found, and otherwise passes them all with the root to the private
 * constructor. The result exposes the root through getRoot and each child as a public final field.
 * A change to the layout's ids or view types must be matched here, or bind throws when the
 * dialog's views are created.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogComposeDollBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clChip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeTextView ctvProgress;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivBase2;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeText stConvertPoint;

  @NonNull
  public final ShapeText stHcjj;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vBase;

  /**
   * Seventeen views follow the root in the same alphabetical order bind uses. Many share
   * ImageView, ConstraintLayout, ShapeText or TextView, so the compiler will not catch two of
   * those arguments being swapped.
   */
  private DialogComposeDollBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg, @NonNull ConstraintLayout clBase,
      @NonNull ConstraintLayout clChip, @NonNull ImageView close,
      @NonNull ComposeTextView ctvProgress, @NonNull ImageView ivBase, @NonNull ImageView ivBase2,
      @NonNull ImageView ivButton, @NonNull ImageView ivTitle, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvList, @NonNull ShapeText stConvertPoint, @NonNull ShapeText stHcjj,
      @NonNull TextView tvButton, @NonNull TextView tvDollName, @NonNull TextView tvTip,
      @NonNull View vBase) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clBase = clBase;
    this.clChip = clChip;
    this.close = close;
    this.ctvProgress = ctvProgress;
    this.ivBase = ivBase;
    this.ivBase2 = ivBase2;
    this.ivButton = ivButton;
    this.ivTitle = ivTitle;
    this.progressbar = progressbar;
    this.rvList = rvList;
    this.stConvertPoint = stConvertPoint;
    this.stHcjj = stHcjj;
    this.tvButton = tvButton;
    this.tvDollName = tvDollName;
    this.tvTip = tvTip;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeDollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view, which bind casts. The
    // parent, if any, only supplies layout params until addView below. Passing attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_compose_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeDollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.civ_img;
      // Only children of rootView and their descendants are searched, not rootView itself. The
      // result is cast to CusImageView at this assignment, and a view of another type under this
      // id throws ClassCastException.
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.cl_chip;
      ConstraintLayout clChip = ViewBindings.findChildViewById(rootView, id);
      if (clChip == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctv_progress;
      // Same rule for the custom ComposeTextView: the id must resolve to that class or one of its
      // subclasses.
      ComposeTextView ctvProgress = ViewBindings.findChildViewById(rootView, id);
      if (ctvProgress == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_base2;
      ImageView ivBase2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBase2 == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The declared type is ProgressBar, so a ProgressBar subclass in the layout passes and any
      // other view throws ClassCastException.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.st_convert_point;
      ShapeText stConvertPoint = ViewBindings.findChildViewById(rootView, id);
      if (stConvertPoint == null) {
        break missingId;
      }

      id = R.id.st_hcjj;
      ShapeText stHcjj = ViewBindings.findChildViewById(rootView, id);
      if (stHcjj == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_base;
      // Declared as a plain View, so any view type with this id passes; only its absence fails.
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups return non-null. The root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new DialogComposeDollBinding((ConstraintLayout) rootView, civImg, clBase, clChip, close,
          ctvProgress, ivBase, ivBase2, ivButton, ivTitle, progressbar, rvList, stConvertPoint,
          stHcjj, tvButton, tvDollName, tvTip, vBase);
    }
    // id holds the last id tried. If both iv_base2 and tv_tip are absent, iv_base2 is checked
    // first and named, and tv_tip is reported only once iv_base2 is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
