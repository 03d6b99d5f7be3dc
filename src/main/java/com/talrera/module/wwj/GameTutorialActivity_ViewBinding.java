/*
 * Binds GameTutorialActivity's seven view fields to the views with matching ids and clears them on
 * unbind; the one-argument constructor searches the activity's whole window.
 */
package com.talrera.module.wwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.ShapeText;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class GameTutorialActivity_ViewBinding implements Unbinder {
  private GameTutorialActivity target;

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target) {
    // The decor view holds the whole window, so every id in the content layout is found from it,
    // which requires the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target, View source) {
    this.target = target;

    // Each field gets a required, type-checked lookup: a missing id or a view of another class
    // throws, naming the field in the message.
    target.video = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'video'", TXCloudVideoView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.cm, "field 'baocun'", ImageView.class);
    target.bofang = Utils.findRequiredViewAsType(source, R.id.d8, "field 'bofang'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.z1, "field 'progressbar'", ProgressBar.class);
    target.stProgress = Utils.findRequiredViewAsType(source, R.id.a55, "field 'stProgress'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTutorialActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.back = null;
    target.baocun = null;
    target.bofang = null;
    target.time = null;
    target.progressbar = null;
    target.stProgress = null;
  }
}
