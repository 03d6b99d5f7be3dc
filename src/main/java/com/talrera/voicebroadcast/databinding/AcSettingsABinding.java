/*
 * Wraps the ac_settings_a layout in a typed holder. The inflate overloads build the view tree and
 * hand its root to bind, which looks up each required child by id and passes them all to the
 * private constructor, so a caller never gets a holder with a view left out. The fields are final
 * and set once, and getRoot returns the top ConstraintLayout. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial result.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Holds one final reference per required view of the layout; instances come only from bind, so
 * every field is non-null once a caller has one.
 */
public final class AcSettingsABinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind sets it to the very view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentB;

  @NonNull
  public final ImageView ivVersionNew;

  /**
   * Typed as plain View, so callers get only base View methods on line1 through line6 without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Both switches are typed as SwitchCompat, so callers set and read their checked state through
   * that class directly.
   */
  @NonNull
  public final SwitchCompat swiFloat;

  @NonNull
  public final SwitchCompat swiPush;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTip;

  /**
   * Typed as ShapeText, not TextView like the other tv fields, so callers use ShapeText's own API
   * on it.
   */
  @NonNull
  public final ShapeText tvLogout;

  @NonNull
  public final TextView tvPersonalList;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvThirdList;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTip;

  /**
   * Private, so bind is the only path here; it only stores references and does no checks, relying
   * on bind having found each view.
   */
  private AcSettingsABinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentB, @NonNull ImageView ivVersionNew, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull SwitchCompat swiFloat, @NonNull SwitchCompat swiPush,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvAccountTip, @NonNull TextView tvBeian,
      @NonNull TextView tvFloat, @NonNull TextView tvId, @NonNull TextView tvIdTip,
      @NonNull ShapeText tvLogout, @NonNull TextView tvPersonalList, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPush, @NonNull TextView tvThirdList, @NonNull TextView tvUse,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionTip) {
    this.rootView = rootView;
    this.clContentB = clContentB;
    this.ivVersionNew = ivVersionNew;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.swiFloat = swiFloat;
    this.swiPush = swiPush;
    this.toolbar = toolbar;
    this.tvAccountTip = tvAccountTip;
    this.tvBeian = tvBeian;
    this.tvFloat = tvFloat;
    this.tvId = tvId;
    this.tvIdTip = tvIdTip;
    this.tvLogout = tvLogout;
    this.tvPersonalList = tvPersonalList;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvThirdList = tvThirdList;
    this.tvUse = tvUse;
    this.tvVersion = tvVersion;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params by a parent, so the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static AcSettingsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AcSettingsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ac_settings_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all 24 ids below; lookups run in the fixed
   * order shown and stop at the first miss.
   */
  @NonNull
  public static AcSettingsABinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Any break skips the return and lands at the throw below with id still set to the lookup that
    // failed; e.g. with no tv_beian view, the first 12 lookups pass, id is R.id.tv_beian at the
    // break, and the 11 later views are never searched.
    missingId: {
      id = R.id.cl_content_b;
      // Null means no view with this id was found; the generic result is checked against the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead.
      ConstraintLayout clContentB = ViewBindings.findChildViewById(rootView, id);
      if (clContentB == null) {
        break missingId;
      }

      id = R.id.iv_version_new;
      ImageView ivVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionNew == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.swi_float;
      SwitchCompat swiFloat = ViewBindings.findChildViewById(rootView, id);
      if (swiFloat == null) {
        break missingId;
      }

      id = R.id.swi_push;
      SwitchCompat swiPush = ViewBindings.findChildViewById(rootView, id);
      if (swiPush == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_tip;
      TextView tvIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTip == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeText tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_personal_list;
      TextView tvPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalList == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_third_list;
      TextView tvThirdList = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdList == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of ac_settings_a is not a ConstraintLayout,
      // even after all 24 lookups succeed.
      return new AcSettingsABinding((ConstraintLayout) rootView, clContentB, ivVersionNew, line1,
          line2, line3, line4, line5, line6, swiFloat, swiPush, toolbar, tvAccountTip, tvBeian,
          tvFloat, tvId, tvIdTip, tvLogout, tvPersonalList, tvPrivacy, tvPush, tvThirdList, tvUse,
          tvVersion, tvVersionTip);
    }
    // Reached only through a break, so id always holds a real resource id; getResourceName returns
    // the full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a caller never receives a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
