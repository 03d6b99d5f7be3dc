/*
 * Lays items out as a linear list and rescales each visible child after every layout pass and
 * every scroll step, in either orientation. The scale depends on how far the child's centre sits
 * from the list's centre. Spacing comes from an item decoration that the manager adds to the list
 * it is attached to, so the decorated bounds used for centring include the gap.
 */
package com.talrera.view.autoplayRv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel layout: items itemSpace apart, each scaled down towards minScale the farther its
 * centre is from the list's centre (a whole item away or more gives minScale).
 */
public class ScaleLayoutManager extends LinearLayoutManager {
    private final int itemSpace;
    private float minScale = 0.8f;
    private final RecyclerView.ItemDecoration space = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Half the gap goes on each side of every item, giving itemSpace between neighbours.
            // Integer halving drops a pixel for odd values: 5 gives 2 + 2.
            if (getOrientation() == HORIZONTAL) outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
            else outRect.set(0, itemSpace / 2, 0, itemSpace / 2);
        }
    };

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        // The relayout runs onLayoutChildren, which applies the new minimum to the visible
        // children.
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing first keeps a reattach from adding the same decoration twice and doubling the
        // gap.
        view.removeItemDecoration(space);
        view.addItemDecoration(space);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // The centre comes from decorated bounds, but the divisor is the child's own size.
            // Example with minScale 0.8: list width 1000 puts the centre at 500. A child 800 wide,
            // decorated 700..1500, has its centre at 1100, so part = 600/800 = 0.75 and scale = 1
            // - 0.2 × 0.75 = 0.85. A zero-size child gets part 0 and stays full size.
            float part = size <= 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / size);
            float scale = 1f - (1f - minScale) * part;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
