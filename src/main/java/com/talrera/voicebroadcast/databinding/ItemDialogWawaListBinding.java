/*
 * Exposes the eight child views of the item_dialog_wawa_list layout as final fields of one object,
 * including the nested const_play ConstraintLayout, the rv_avatar list and the iv_avatar
 * CircleImageView. The inflate overloads build the layout and route its root into bind. bind finds
 * every child by ID and throws a NullPointerException naming the first one it cannot find. The
 * private constructor only runs after all eight lookups succeed.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDialogWawaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A separate ConstraintLayout from the private root; bind finds it by the const_play ID rather
   * than using rootView.
   */
  @NonNull
  public final ConstraintLayout constPlay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CusImageView ivImage;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final ShapeText stBaojia;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Typed as plain View, so any view class under view_bg passes bind's cast.
   */
  @NonNull
  public final View viewBg;

  private ItemDialogWawaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constPlay, @NonNull CircleImageView ivAvatar,
      @NonNull CusImageView ivImage, @NonNull RecyclerView rvAvatar, @NonNull ShapeText stBaojia,
      @NonNull TextView tvMachineNo, @NonNull TextView tvWatchCount, @NonNull View viewBg) {
    this.root = rootView;
    this.constPlay = constPlay;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.rvAvatar = rvAvatar;
    this.stBaojia = stBaojia;
    this.tvMachineNo = tvMachineNo;
    this.tvWatchCount = tvWatchCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogWawaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWawaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts, not the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_dialog_wawa_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWawaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.const_play;
      ConstraintLayout constPlay = ViewBindings.findChildViewById(rootView, id);
      if (constPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.st_baojia;
      ShapeText stBaojia = ViewBindings.findChildViewById(rootView, id);
      if (stBaojia == null) {
        break missingId;
      }

      id = R.id.tv_machine_no;
      TextView tvMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNo == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Last lookup; a miss here means the seven views before it were all found.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casts rootView, which must itself be a ConstraintLayout, separate from the constPlay found
      // above.
      return new ItemDialogWawaListBinding((ConstraintLayout) rootView, constPlay, ivAvatar,
          ivImage, rvAvatar, stBaojia, tvMachineNo, tvWatchCount, viewBg);
    }
    // If iv_image is absent, id is R.id.iv_image, and rv_avatar and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
