/*
 * Binds the dialog_gift_detail layout: a root ConstraintLayout and five required children, base,
 * close, rv_list, space_head and tv_doll_name. inflate creates the view tree and hands it to bind.
 * bind resolves each id in that order, and the first id it cannot find ends the lookup with a
 * NullPointerException naming it. The constructor is private and only bind calls it, so an
 * instance exists only once every field has been found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as android.widget.Space, so the view with id space_head must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceHead;

  @NonNull
  public final TextView tvDollName;

  /**
   * Stores the references as given, with no checks here, since bind has already rejected any null.
   */
  private DialogGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull RecyclerView rvList, @NonNull Space spaceHead,
      @NonNull TextView tvDollName) {
    this.rootLayout = rootView;
    this.base = base;
    this.close = close;
    this.rvList = rvList;
    this.spaceHead = spaceHead;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws. The root is
   * added before bind runs, so a missing child id leaves it attached to parent when the exception
   * is thrown.
   */
  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view as long as it is a ConstraintLayout that contains all five ids.
   */
  @NonNull
  public static DialogGiftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id behind for the message below.
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space_head;
      Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      // The rootView cast is the only type check on the root, and it comes after all five lookups.
      return new DialogGiftDetailBinding((ConstraintLayout) rootView, base, close, rvList,
          spaceHead, tvDollName);
    }
    // The exception names the missing id, for example "com.talrera.voicebroadcast:id/space_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
