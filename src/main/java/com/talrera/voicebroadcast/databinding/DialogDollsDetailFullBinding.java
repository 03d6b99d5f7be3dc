/*
 * Inflates the dialog_dolls_detail_full layout and binds its ConstraintLayout root, a
 * MagicIndicator and a ViewPager to final fields. The inflate overloads create the tree and call
 * bind. bind looks up indicator_bottom, then vp_dolls, and throws a NullPointerException naming
 * the first one not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogDollsDetailFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final ViewPager vpDolls;

  private DialogDollsDetailFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull ViewPager vpDolls) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.vpDolls = vpDolls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollsDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollsDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below is the only attach step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dolls_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollsDetailFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a missing vp_dolls after a found indicator_bottom
      // yields a message with the vp_dolls resource name.
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.vp_dolls;
      ViewPager vpDolls = ViewBindings.findChildViewById(rootView, id);
      if (vpDolls == null) {
        break missingId;
      }

      // Every required child has been found at this point; the root itself must still be a
      // ConstraintLayout or this cast throws a ClassCastException.
      return new DialogDollsDetailFullBinding((ConstraintLayout) rootView, indicatorBottom,
          vpDolls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
