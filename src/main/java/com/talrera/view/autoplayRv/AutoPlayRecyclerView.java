/*
 * Moves a snapping list forward one item at a time on a fixed timer. start posts the next
 * runnable, which goes to the following item, or back to position 0 after the last, and then
 * reposts itself. The loop runs until stop or detach removes it. The playing flag is kept across
 * detach, so a reattached view resumes on its own.
 */
package com.talrera.view.autoplayRv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner list that snaps to one item at a time and, once started, moves on to the next item
 * every few seconds, wrapping to the first after the last; playing stops when it leaves the window.
 */
public class AutoPlayRecyclerView extends RecyclerView {
    private static final long INTERVAL = 3000;
    private boolean playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1 && getLayoutManager() instanceof LinearLayoutManager) {
                int current = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (current == NO_POSITION) current = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                // Example with 5 items: visible item 2 gives target 3, which is scrolled to
                // smoothly. Visible item 4 gives 0, which is set without animation. If no item is
                // visible, current is -1 and the target is 0.
                int target = current + 1 >= adapter.getItemCount() ? 0 : current + 1;
                if (target == 0) scrollToPosition(0);
                else smoothScrollToPosition(target);
            }
            // Reposts even when the adapter has one item or none, so playing goes on by itself
            // once more items arrive.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void start() {
        // Clearing first keeps repeated start calls from running two loops at once.
        removeCallbacks(next);
        playing = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach removed the pending post but left playing set, so reattaching starts a fresh
        // timer.
        if (playing) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
