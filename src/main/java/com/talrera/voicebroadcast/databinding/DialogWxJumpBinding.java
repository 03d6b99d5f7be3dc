/*
 * Finds the three TextViews of the dialog_wx_jump layout and wraps them with their
 * ConstraintLayout root. The inflate methods create the tree and pass it on to bind, which
 * resolves message, positive and title in that order. An instance exists only if all three are
 * present; the first absent id raises an exception naming it.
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

import com.talrera.voicebroadcast.R;

public final class DialogWxJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private DialogWxJumpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull TextView positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the layout's root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_wx_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root whose subtree holds all three ids; otherwise it throws instead
   * of returning.
   */
  @NonNull
  public static DialogWxJumpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded, so no field of the result is null.
      return new DialogWxJumpBinding((ConstraintLayout) rootView, message, positive, title);
    }
    // If message is found but positive is not, id holds positive's id and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
