/*
 * Binds the eight child views of the dialog_update layout to final typed fields. The children are
 * two plain views, a scroll view, three text views and a ShapeText. The inflate overloads create
 * the view tree and then call bind, which resolves every child by ID before constructing the
 * binding. A missing child stops the process with an exception naming that ID, so a binding is
 * never partly filled. Callers read and update the public fields directly.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Exposed only via getRoot as the layout's top container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View base;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final ScrollView scMsg;

  @NonNull
  public final ShapeText stProgress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVersionText;

  /**
   * Also a plain View, so only the ID is required, not any particular widget class.
   */
  @NonNull
  public final View viewTop;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull ScrollView scMsg,
      @NonNull ShapeText stProgress, @NonNull TextView tvMsg, @NonNull TextView tvVersionText,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.base = base;
    this.negative = negative;
    this.positive = positive;
    this.scMsg = scMsg;
    this.stProgress = stProgress;
    this.tvMsg = tvMsg;
    this.tvVersionText = tvVersionText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The following addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base;
      // Lookups skip rootView itself and search its descendants. The order of these steps decides
      // which ID is reported when several are absent.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.sc_msg;
      ScrollView scMsg = ViewBindings.findChildViewById(rootView, id);
      if (scMsg == null) {
        break missingId;
      }

      id = R.id.st_progress;
      // If the view under st_progress is not a ShapeText, this assignment fails with a
      // ClassCastException, not the missing-view error.
      ShapeText stProgress = ViewBindings.findChildViewById(rootView, id);
      if (stProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_version_text;
      TextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionText == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new DialogUpdateBinding((ConstraintLayout) rootView, base, negative, positive, scMsg,
          stProgress, tvMsg, tvVersionText, viewTop);
    }
    // Reached only by breaking out of the block above. id names the first child that was not
    // found, for example view_top if the seven earlier lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
