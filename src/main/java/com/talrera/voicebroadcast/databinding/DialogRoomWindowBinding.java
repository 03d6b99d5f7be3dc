/*
 * Binds the views of the dialog_room_window layout to typed fields, so callers reach them without
 * looking each one up again. Either inflate overload builds the view tree and passes its root to
 * bind, which resolves twelve child views by ID and hands them to the private constructor. bind
 * can also be called directly on a root that was inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the root it was built from. If any listed child is absent, no
 * binding is created and bind throws instead.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogRoomWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView morePay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogRoomWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView close, @NonNull ImageView ivJiao, @NonNull ImageView ivReduce,
      @NonNull TextView morePay, @NonNull RecyclerView rvList, @NonNull Space space,
      @NonNull Space spaceAli, @NonNull TextView tvRecomend, @NonNull TextView vMore,
      @NonNull ImageView wx, @NonNull ImageView zfb) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivJiao = ivJiao;
    this.ivReduce = ivReduce;
    this.morePay = morePay;
    this.rvList = rvList;
    this.space = space;
    this.spaceAli = spaceAli;
    this.tvRecomend = tvRecomend;
    this.vMore = vMore;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root
    // keeps none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment stays false, so LayoutInflater can build the root's
    // layout params from the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_room_window, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the same root goes through bind whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      // findChildViewById searches only below rootView and skips rootView itself, so an ID carried
      // only by the root counts as missing.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiao == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.more_pay;
      TextView morePay = ViewBindings.findChildViewById(rootView, id);
      if (morePay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new DialogRoomWindowBinding((ConstraintLayout) rootView, base, close, ivJiao,
          ivReduce, morePay, rvList, space, spaceAli, tvRecomend, vMore, wx, zfb);
    }
    // This line is reached only through a break, with id still holding the lookup that failed. For
    // example, if base is found but close is not, id is R.id.close and the message names that
    // resource in the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
