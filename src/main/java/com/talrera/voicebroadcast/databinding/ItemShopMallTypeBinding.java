/*
 * Binds the item_shop_mall_type layout, keeping its root ConstraintLayout and three required child
 * views as final fields. inflate creates the view tree and calls bind. bind checks each child by
 * id and returns a complete instance, or throws a NullPointerException carrying the resource name
 * of the first missing id.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemShopMallTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemShopMallTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomBg,
      @NonNull CusImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; a caller adding it to a container must supply layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root is returned; the later addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_mall_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMallTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_bottom_bg, iv_icon, tv_name. On the first null result the block is left with
    // id still naming that view.
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new ItemShopMallTypeBinding((ConstraintLayout) rootView, ivBottomBg, ivIcon, tvName);
    }
    // Example: a missing iv_icon stops the checks at the second lookup, after iv_bottom_bg is
    // found, and gives a message ending in :id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
