/*
 * Gives typed access to the dialog_free_success layout: its root ConstraintLayout and four
 * required children, base, negative, positive and rv_list. Both inflate overloads end in bind,
 * which looks these up in that order and throws a NullPointerException naming the first id it
 * cannot find. Only when all four exist does bind call the private constructor, so every public
 * field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogFreeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView base;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RecyclerView rvList;

  private DialogFreeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull RecyclerView rvList) {
    this.rootLayout = rootView;
    this.base = base;
    this.negative = negative;
    this.positive = positive;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFreeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. Passing
   * parent with false still lets the inflater derive the root's layout params from it.
   */
  @NonNull
  public static DialogFreeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the constructor call runs only after all four
   * lookups succeed, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static DialogFreeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id keeps the last id tried, which is the one reported if a break leaves the block.
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogFreeSuccessBinding((ConstraintLayout) rootView, base, negative, positive,
          rvList);
    }
    // This is reached only after a break. getResourceName gives the package:id/entry form; for
    // example, the name ends in id/rv_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
