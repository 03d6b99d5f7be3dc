/*
 * Looks up the activity's title bar, web view and loading view by resource id and stores them in
 * its fields; unbind later nulls them.
 */
package com.talrera.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.NewTitleBar;
import com.tencent.smtt.sdk.WebView;

public class AgreementWebActivity_ViewBinding implements Unbinder {
  private AgreementWebActivity target;

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a9y, "field 'titleBar'", NewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.ajq, "field 'webView'", WebView.class);
    target.gif_loading = Utils.findRequiredView(source, R.id.ne, "field 'gif_loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementWebActivity target = this.target;
    // A second unbind throws, because the first call clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.gif_loading = null;
  }
}
