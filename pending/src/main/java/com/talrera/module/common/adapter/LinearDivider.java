package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing along a linear list (either orientation): start before the first item, middle between
 * items, end after the last.
 */
public class LinearDivider extends RecyclerView.ItemDecoration {
    private final int start, middle, end;

    public LinearDivider(int middle) {
        this(0, middle, 0);
    }

    /** edge before the first and after the last item. */
    public LinearDivider(int edge, int middle) {
        this(edge, middle, edge);
    }

    public LinearDivider(int start, int middle, int end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int before = position == 0 ? start : middle;
        int after = position == state.getItemCount() - 1 ? end : 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
