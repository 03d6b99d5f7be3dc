/*
 * Connects a MainTopicFragment's fields and click handling to the views under a given root, for
 * three parallel topic blocks. The constructor looks up each block's views by resource id and
 * stores them in the fragment's fields. It also attaches a click listener to each block's
 * ConstraintLayout that forwards the tap to the fragment's onViewClicked. unbind undoes that work:
 * it clears every bound field, detaches the three listeners, and can succeed only once per
 * instance.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class MainTopicFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; unbind treats a null value as already cleared and rejects a
   * second call.
   */
  private MainTopicFragment target;

  /**
   * These are kept apart from the fragment's clTopic fields so unbind can still detach the
   * listeners after it has nulled those fields.
   */
  private View clickViewTopic1;
  private View clickViewTopic2;
  private View clickViewTopic3;

  /**
   * Must run on the main thread. Each lookup throws, naming the quoted field, if source lacks the
   * id or the view has the wrong class, so the layout must contain all three blocks.
   */
  @UiThread
  public MainTopicFragment_ViewBinding(final MainTopicFragment target, View source) {
    this.target = target;

    target.ivNew1 = Utils.findRequiredViewAsType(source, R.id.s2, "field 'ivNew1'", ImageView.class);
    target.tvTopic1 = Utils.findRequiredViewAsType(source, R.id.agw, "field 'tvTopic1'", TextView.class);
    target.tvTopicTip1 = Utils.findRequiredViewAsType(source, R.id.ah2, "field 'tvTopicTip1'", TextView.class);
    target.ivTopicRight1 = Utils.findRequiredViewAsType(source, R.id.tl, "field 'ivTopicRight1'", ImageView.class);
    target.tvTopicFindMore1 = Utils.findRequiredViewAsType(source, R.id.agz, "field 'tvTopicFindMore1'", TextView.class);
    target.rvTopic1 = Utils.findRequiredViewAsType(source, R.id.a37, "field 'rvTopic1'", RecyclerView.class);
    // The block container is looked up once and used as both the field value and the click target,
    // so the field and the listener always refer to the same view.
    View view = Utils.findRequiredView(source, R.id.gt, "field 'clTopic1' and method 'onViewClicked'");
    target.clTopic1 = Utils.castView(view, R.id.gt, "field 'clTopic1'", ConstraintLayout.class);
    clickViewTopic1 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been processed,
    // so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three blocks call the same handler, so the view argument is the only thing that
        // tells the fragment which block was tapped.
        target.onViewClicked(p0);
      }
    });
    target.spTopic1 = Utils.findRequiredViewAsType(source, R.id.a57, "field 'spTopic1'", Space.class);
    target.ivNew2 = Utils.findRequiredViewAsType(source, R.id.s3, "field 'ivNew2'", ImageView.class);
    target.tvTopic2 = Utils.findRequiredViewAsType(source, R.id.agx, "field 'tvTopic2'", TextView.class);
    target.tvTopicTip2 = Utils.findRequiredViewAsType(source, R.id.ah3, "field 'tvTopicTip2'", TextView.class);
    target.ivTopicRight2 = Utils.findRequiredViewAsType(source, R.id.tm, "field 'ivTopicRight2'", ImageView.class);
    target.tvTopicFindMore2 = Utils.findRequiredViewAsType(source, R.id.ah0, "field 'tvTopicFindMore2'", TextView.class);
    target.rvTopic2 = Utils.findRequiredViewAsType(source, R.id.a38, "field 'rvTopic2'", RecyclerView.class);
    View view1 = Utils.findRequiredView(source, R.id.gu, "field 'clTopic2' and method 'onViewClicked'");
    target.clTopic2 = Utils.castView(view1, R.id.gu, "field 'clTopic2'", ConstraintLayout.class);
    clickViewTopic2 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spTopic2 = Utils.findRequiredViewAsType(source, R.id.a58, "field 'spTopic2'", Space.class);
    target.ivNew3 = Utils.findRequiredViewAsType(source, R.id.s4, "field 'ivNew3'", ImageView.class);
    target.tvTopic3 = Utils.findRequiredViewAsType(source, R.id.agy, "field 'tvTopic3'", TextView.class);
    target.tvTopicTip3 = Utils.findRequiredViewAsType(source, R.id.ah4, "field 'tvTopicTip3'", TextView.class);
    target.ivTopicRight3 = Utils.findRequiredViewAsType(source, R.id.tn, "field 'ivTopicRight3'", ImageView.class);
    target.tvTopicFindMore3 = Utils.findRequiredViewAsType(source, R.id.ah1, "field 'tvTopicFindMore3'", TextView.class);
    target.rvTopic3 = Utils.findRequiredViewAsType(source, R.id.a39, "field 'rvTopic3'", RecyclerView.class);
    View view2 = Utils.findRequiredView(source, R.id.gv, "field 'clTopic3' and method 'onViewClicked'");
    target.clTopic3 = Utils.castView(view2, R.id.gv, "field 'clTopic3'", ConstraintLayout.class);
    clickViewTopic3 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spTopic3 = Utils.findRequiredViewAsType(source, R.id.a59, "field 'spTopic3'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the fragment to a local lets the rest of the method keep clearing its fields after
    // the instance field is nulled.
    MainTopicFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a repeated unbind fail at the null check above instead of running
    // the nulling again.
    this.target = null;

    target.ivNew1 = null;
    target.tvTopic1 = null;
    target.tvTopicTip1 = null;
    target.ivTopicRight1 = null;
    target.tvTopicFindMore1 = null;
    target.rvTopic1 = null;
    target.clTopic1 = null;
    target.spTopic1 = null;
    target.ivNew2 = null;
    target.tvTopic2 = null;
    target.tvTopicTip2 = null;
    target.ivTopicRight2 = null;
    target.tvTopicFindMore2 = null;
    target.rvTopic2 = null;
    target.clTopic2 = null;
    target.spTopic2 = null;
    target.ivNew3 = null;
    target.tvTopic3 = null;
    target.tvTopicTip3 = null;
    target.ivTopicRight3 = null;
    target.tvTopicFindMore3 = null;
    target.rvTopic3 = null;
    target.clTopic3 = null;
    target.spTopic3 = null;

    // Removing the listeners from the kept views stops those views from holding a reference back
    // to the fragment through the anonymous listener classes.
    clickViewTopic1.setOnClickListener(null);
    clickViewTopic1 = null;
    clickViewTopic2.setOnClickListener(null);
    clickViewTopic2 = null;
    clickViewTopic3.setOnClickListener(null);
    clickViewTopic3 = null;
  }
}
