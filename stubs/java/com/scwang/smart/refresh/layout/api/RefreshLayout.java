// Replaces SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout; the served
// kernel AARs are built on the pre-AndroidX support library and do not load here).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
