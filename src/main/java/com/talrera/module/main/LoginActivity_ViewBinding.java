/*
 * Fills LoginActivity's view fields from a root view by id, and connects one debounced click to
 * onViewClicked. Two text watchers forward each text change to afterTextChanged and
 * afterTextChanged2. The three listened views and both watchers are kept in fields, so unbind can
 * detach exactly those listeners before clearing the target's fields. unbind works once; a second
 * call throws.
 */
package com.talrera.module.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewad9;
  private TextView viewcb;
  private TextWatcher viewcbTextWatcher;
  private TextView viewca;
  private TextWatcher viewcaTextWatcher;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the message
    // carries the quoted field name.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.lw, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.ls, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.aaq, "field 'tvCode'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.q7, "field 'iv_check'", ImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.ad_, "field 'tv_login'", TextView.class);
    // These three fields are bound as plain View, with no type check.
    target.tv_wx_login = Utils.findRequiredView(source, R.id.ahi, "field 'tv_wx_login'");
    target.iv_douyin_login = Utils.findRequiredView(source, R.id.qr, "field 'iv_douyin_login'");
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.rr, "field 'iv_logo'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.a1a, "field 'rg'", RadioGroup.class);
    target.llIdLogin = Utils.findRequiredViewAsType(source, R.id.v9, "field 'llIdLogin'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.vb, "field 'llLogin'", LinearLayout.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.a0v, "field 'rb3'", RadioButton.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.ahj, "field 'tv_xieyi'", TextView.class);
    target.view_check = Utils.findRequiredView(source, R.id.aiy, "field 'view_check'");
    view = Utils.findRequiredView(source, R.id.ad9, "method 'onViewClicked'");
    viewad9 = view;
    // The debouncing listener ignores a click that comes before the previous click's posted reset,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb, "method 'afterTextChanged'");
    viewcb = (TextView) view;
    // The change is forwarded from onTextChanged, not from the watcher's afterTextChanged.
    // castParam casts the text to Editable and throws, naming both methods, if it is some other
    // CharSequence.
    viewcbTextWatcher = new Watcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }
    };
    viewcb.addTextChangedListener(viewcbTextWatcher);
    view = Utils.findRequiredView(source, R.id.ca, "method 'afterTextChanged2'");
    viewca = (TextView) view;
    viewcaTextWatcher = new Watcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged2(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged2", 0, Editable.class));
      }
    };
    viewca.addTextChangedListener(viewcaTextWatcher);
  }

  /**
   * Gives the two unused TextWatcher callbacks empty bodies, so each binding only supplies
   * onTextChanged.
   */
  private abstract static class Watcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable p0) {
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here and clears nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so they no longer point at the views after unbind.
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.iv_check = null;
    target.tv_login = null;
    target.tv_wx_login = null;
    target.iv_douyin_login = null;
    target.iv_logo = null;
    target.rg = null;
    target.llIdLogin = null;
    target.llLogin = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tv_xieyi = null;
    target.view_check = null;

    // The listeners reference target, so they are removed from the views along with the binding's
    // own references.
    viewad9.setOnClickListener(null);
    viewad9 = null;
    // The watcher is removed through the stored instance. This is why it was kept in a field.
    viewcb.removeTextChangedListener(viewcbTextWatcher);
    viewcbTextWatcher = null;
    viewcb = null;
    viewca.removeTextChangedListener(viewcaTextWatcher);
    viewcaTextWatcher = null;
    viewca = null;
  }
}
