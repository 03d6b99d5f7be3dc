/*
 * Binds the ten child views of the ac_phone_login layout plus its ConstraintLayout root. An
 * instance comes only from inflate or bind. bind walks the ids in a fixed order and stops at the
 * first one missing, so a returned binding has every field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCheck is a nested ConstraintLayout found by its own id, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  /**
   * viewCheck is typed only as View, so any view class under R.id.view_check passes the lookup.
   */
  @NonNull
  public final View viewCheck;

  private AcPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCheck,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivCheck,
      @NonNull TextView tvCode, @NonNull TextView tvJump, @NonNull TextView tvLogin,
      @NonNull TextView tvTitle, @NonNull TextView tvXieyi, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.clCheck = clCheck;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.tvCode = tvCode;
    this.tvJump = tvJump;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. When
    // attachToParent is true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.ac_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave with one break. id always holds the id of
    // the last lookup tried.
    missingId: {
      id = R.id.cl_check;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AcPhoneLoginBinding((ConstraintLayout) rootView, clCheck, etCode, etPhone, ivCheck,
          tvCode, tvJump, tvLogin, tvTitle, tvXieyi, viewCheck);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
