/*
 * Gives typed access to the three views of the ac_logoff layout. inflate builds the layout and
 * hands its root to bind. bind checks st_left, st_right and tv_rule_check in that order and throws
 * on the first one absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class AcLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * stLeft and stRight are ShapeText views. The lookup result is cast to that type in bind, so a
   * different view class under the id throws ClassCastException there.
   */
  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final TextView tvRuleCheck;

  private AcLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText stLeft,
      @NonNull ShapeText stRight, @NonNull TextView tvRuleCheck) {
    this.rootView = rootView;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.tvRuleCheck = tvRuleCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is the layout root.
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLogoffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.st_left;
      ShapeText stLeft = ViewBindings.findChildViewById(rootView, id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = ViewBindings.findChildViewById(rootView, id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.tv_rule_check;
      TextView tvRuleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleCheck == null) {
        break missingId;
      }

      return new AcLogoffBinding((ConstraintLayout) rootView, stLeft, stRight, tvRuleCheck);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
