package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself: after start() it moves a little every frame along its layout's
 * axis and jumps back to the first item at the end, until stop(). With touch prohibited it takes
 * no touches at all.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME = 16;
    private static final int STEP = 2;
    private boolean running;
    private boolean prohibitTouch;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (canScrollVertically(1) || canScrollHorizontally(1)) {
                scrollBy(STEP, STEP);
            } else if (canScrollVertically(-1) || canScrollHorizontally(-1)) {
                scrollToPosition(0);
            }
            postDelayed(this, FRAME);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(poll);
        running = true;
        postDelayed(poll, FRAME);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }

    public void setProhibitTouch(boolean prohibitTouch) {
        this.prohibitTouch = prohibitTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return prohibitTouch || super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return prohibitTouch || super.onTouchEvent(e);
    }
}
