package com.talrera.view.autoplayRv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel: items snap to the centre one at a time and, after start(), it moves on to the next
 * item every few seconds, back to the first after the last.
 */
public class AutoPlayRecyclerView extends RecyclerView {
    private static final long INTERVAL = 3000;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            LayoutManager lm = getLayoutManager();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && lm != null) {
                View current = snapHelper.findSnapView(lm);
                int position = current == null ? 0 : lm.getPosition(current) + 1;
                if (position >= count) scrollToPosition(0);
                else smoothScrollToPosition(position);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public void start() {
        playing = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
