// Replaces SmartRefreshLayout's OnRefreshListener (com.scwang.smart.refresh.layout, see RefreshLayout).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
