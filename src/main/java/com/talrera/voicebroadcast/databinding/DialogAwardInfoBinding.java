/*
 * Inflates the dialog_award_info layout and keeps typed references to its ConstraintLayout root
 * and its one required image view, base. inflate builds the view tree and hands it to bind, which
 * either returns the binding or throws when base is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogAwardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  private DialogAwardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base) {
    this.rootView = rootView;
    this.base = base;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The root joins it only through the
    // addView below, and that call fails with a NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dialog_award_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is searched, so a missing-view error from this binding always names base.
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; a different root type throws
      // a ClassCastException.
      return new DialogAwardInfoBinding((ConstraintLayout) rootView, base);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
