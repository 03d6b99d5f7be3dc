/*
 * Looks up seven views of the activity by resource id, casting each to its field's type, and nulls
 * those fields again in unbind.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;

import pl.droidsonroids.gif.GifImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.tabhost = Utils.findRequiredViewAsType(source, R.id.a8k, "field 'tabhost'", FragmentTabHost.class);
    target.rl_bottom_tab = Utils.findRequiredViewAsType(source, R.id.a1s, "field 'rl_bottom_tab'", RelativeLayout.class);
    // This id comes from the com.lihang library's R class, not the app's, so the layout must use
    // that library's contentPanel id.
    target.contentPanel = Utils.findRequiredViewAsType(source, com.lihang.R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.iz, "field 'dav'", DisplayAdsView.class);
    target.centerIcon = Utils.findRequiredViewAsType(source, R.id.f1, "field 'centerIcon'", ImageView.class);
    // Typed as the android-gif-drawable GifImageView, so the view in the layout must be of that
    // class or a subclass.
    target.centerIconGit = Utils.findRequiredViewAsType(source, R.id.f2, "field 'centerIconGit'", GifImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.pn, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabhost = null;
    target.rl_bottom_tab = null;
    target.contentPanel = null;
    target.dav = null;
    target.centerIcon = null;
    target.centerIconGit = null;
    target.ivArrow = null;
  }
}
