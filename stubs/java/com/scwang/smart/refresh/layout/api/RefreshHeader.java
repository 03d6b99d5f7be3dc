// Replaces SmartRefreshLayout's RefreshHeader (com.scwang.smart.refresh.layout, see RefreshLayout):
// a child view of the layout that shows the pull and the refresh.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
    /** percent is the pull distance over the header height (1 = far enough to refresh). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);
}
