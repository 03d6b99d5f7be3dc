/*
 * Inflates the dialog_activities layout and keeps typed references to its ConstraintLayout root
 * and two required children: a MagicIndicator and a LoopViewPager. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order. It returns a filled binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indy;

  @NonNull
  public final LoopViewPager vp;

  private DialogActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indy,
      @NonNull LoopViewPager vp) {
    this.rootView = rootView;
    this.indy = indy;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container and
    // is left detached until the caller places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below is the only place the
    // root gets attached. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the view that was missing. For
    // example, if indy is found but vp is not, the message carries the vp resource name.
    missingId: {
      id = R.id.indy;
      MagicIndicator indy = ViewBindings.findChildViewById(rootView, id);
      if (indy == null) {
        break missingId;
      }

      id = R.id.vp;
      LoopViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogActivitiesBinding((ConstraintLayout) rootView, indy, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
