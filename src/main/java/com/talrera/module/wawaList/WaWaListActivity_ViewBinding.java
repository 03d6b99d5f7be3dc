/*
 * Fills the three @BindView fields of WaWaListActivity by looking up their ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root; findRequiredViewAsType fails with the quoted field description when a view is
 * missing or of the wrong type.
 */
package com.talrera.module.wawaList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jialeduo.rfkj.R;
import com.talrera.view.DisplayAdsView;

public class WaWaListActivity_ViewBinding implements Unbinder {
    private WaWaListActivity target;

    @UiThread
    public WaWaListActivity_ViewBinding(WaWaListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaWaListActivity_ViewBinding(WaWaListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a2r, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a88, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.dav = Utils.findRequiredViewAsType(source, R.id.iz, "field 'dav'", DisplayAdsView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WaWaListActivity target = this.target;
        // A second unbind throws, since the first one nulls target; after that the fields are
        // cleared through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.dav = null;
    }
}
