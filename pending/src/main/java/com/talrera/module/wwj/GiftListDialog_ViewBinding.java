package com.talrera.module.wwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

/**
 * Assigns the GiftListDialog fields by view id. The click of @OnClick keeps its raw id, so it is
 * wired only when a view with that id is in the layout.
 */
public class GiftListDialog_ViewBinding implements Unbinder {
  private GiftListDialog target;

  private View viewClick;

  @UiThread
  public GiftListDialog_ViewBinding(final GiftListDialog target, View source) {
    this.target = target;

    View view;
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.zw, "field 'recylerview'", RecyclerView.class);
    target.redeemableforpoints = Utils.findRequiredViewAsType(source, R.id.zx, "field 'redeemableforpoints'", TextView.class);
    target.catchdoll = Utils.findRequiredViewAsType(source, R.id.e8, "field 'catchdoll'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ph, "field 'ivClose'", ImageView.class);
    view = source.findViewById(2131296850);
    if (view != null) {
      viewClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.redeemableforpoints = null;
    target.catchdoll = null;
    target.ivClose = null;

    if (viewClick != null) {
      viewClick.setOnClickListener(null);
      viewClick = null;
    }
  }
}
