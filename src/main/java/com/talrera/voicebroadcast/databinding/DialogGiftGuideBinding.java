/*
 * Binds the dialog_gift_guide layout, whose root ConstraintLayout must contain a MagicIndicator
 * with id indicator and a LoopViewPager with id viewpager. Both inflate overloads route to bind,
 * which finds the two views in that order. bind throws a NullPointerException naming the first
 * missing one; otherwise it builds an instance whose three references stay fixed for its lifetime.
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

import com.talrera.view.LoopViewPager;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LoopViewPager viewpager;

  private DialogGiftGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LoopViewPager viewpager) {
    this.rootLayout = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView. With false, the view comes back
    // detached, though its layout params are still derived from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source. Besides the two ids, it requires rootView to be a
   * ConstraintLayout, which the cast checks when the binding is built.
   */
  @NonNull
  public static DialogGiftGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If indicator is absent, the viewpager lookup never runs, so the message names indicator
      // even when both views are missing.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing id is reported ahead of a wrong root type.
      return new DialogGiftGuideBinding((ConstraintLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
