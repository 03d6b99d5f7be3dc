/*
 * Binds the single required child of the fr_catch_layout layout, a CatchLayout under catch_1, to a
 * holder alongside the ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which returns a binding when the child is found and otherwise throws a NullPointerException
 * naming catch_1.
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

import com.talrera.module.wwj.CatchLayout;
import com.talrera.voicebroadcast.R;

public final class FrCatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatchLayout catch1;

  private FrCatchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CatchLayout catch1) {
    this.rootView = rootView;
    this.catch1 = catch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_catch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCatchLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.catch_1;
      // A view under catch_1 that is not a CatchLayout fails with ClassCastException at this
      // assignment rather than reaching the null check.
      CatchLayout catch1 = ViewBindings.findChildViewById(rootView, id);
      if (catch1 == null) {
        break missingId;
      }

      // bind can also wrap a view inflated elsewhere, as long as its root is a ConstraintLayout,
      // since this cast fails otherwise.
      return new FrCatchLayoutBinding((ConstraintLayout) rootView, catch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
