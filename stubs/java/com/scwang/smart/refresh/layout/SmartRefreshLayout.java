// Replaces SmartRefreshLayout (com.scwang.smart.refresh.layout; the served kernel AARs are built on
// the pre-AndroidX support library): pulling its content down past the header's height and letting
// go starts a refresh (listener called, header animating) until finishRefresh().
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final long SETTLE = 250;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing, dragging;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    private RefreshHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) return (RefreshHeader) getChildAt(i);
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RefreshHeader)) return getChildAt(i);
        }
        return null;
    }

    private int headerHeight() {
        RefreshHeader h = header();
        int height = h == null ? 0 : ((View) h).getHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child instanceof RefreshHeader ? offset - child.getHeight() : offset);
        }
    }

    private void moveTo(int target) {
        offset = target;
        applyOffset();
    }

    private void settleTo(int target) {
        ValueAnimator a = ValueAnimator.ofInt(offset, target);
        a.setDuration(SETTLE);
        a.addUpdateListener(anim -> moveTo((Integer) anim.getAnimatedValue()));
        a.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !scrolledUp(content, e.getX() - content.getLeft(), e.getY() - content.getTop());
            dragging = atTop && e.getY() - downY > touchSlop;
        }
        return dragging;
    }

    /** Whether the content under (x, y) is scrolled away from its top: a scrolled list, or a child pushed up (an app bar). */
    private static boolean scrolledUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) return true;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() != VISIBLE) continue;
            if (c.getTop() < 0) return true;
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()
                    && scrolledUp(c, x - c.getLeft() + c.getScrollX(), y - c.getTop() + c.getScrollY())) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger's travel with no upper limit; for example, a 300
                // px pull moves header and content by 150 px. SmartRefreshLayout instead damps the
                // pull and caps it near a multiple of the header height.
                moveTo(Math.max(0, (int) ((e.getY() - downY) / 2)));
                RefreshHeader h = header();
                if (h != null) h.onMoving(true, offset / (float) headerHeight(), offset, headerHeight(), headerHeight() * 3);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= headerHeight()) startRefresh();
                else settleTo(0);
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        refreshing = true;
        settleTo(headerHeight());
        RefreshHeader h = header();
        if (h != null) h.onStartAnimator(this, headerHeight(), headerHeight() * 3);
        if (listener != null) listener.onRefresh(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (!refreshing) return this;
        refreshing = false;
        RefreshHeader h = header();
        if (h != null) h.onFinish(this, true);
        settleTo(0);
        return this;
    }
}
