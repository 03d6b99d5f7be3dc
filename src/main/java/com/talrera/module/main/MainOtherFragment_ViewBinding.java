/*
 * ButterKnife binding for MainOtherFragment: the constructor looks up the required RecyclerView by
 * id and stores it in the fragment's field, and unbind clears that field and throws if it is
 * called a second time.
 */
package com.talrera.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;

public class MainOtherFragment_ViewBinding implements Unbinder {
  private MainOtherFragment target;

  @UiThread
  public MainOtherFragment_ViewBinding(MainOtherFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a2r, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
