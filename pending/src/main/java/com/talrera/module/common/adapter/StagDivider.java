package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a StaggeredGridLayoutManager list: horizontal between columns, vertical between rows,
 * top above the first row, bottom below the last, edge at the outer sides. Full-span rows (headers,
 * footers) get none.
 */
public class StagDivider extends RecyclerView.ItemDecoration {
    private final int horizontal, vertical, bottom, top, edge;
    /** How many full-span rows lead the list; learnt as they are laid out. */
    private int leading;

    public StagDivider(int horizontal, int vertical, int bottom, int top, int edge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.bottom = bottom;
        this.top = top;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) return;
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.isFullSpan()) {
            if (position == leading) leading = position + 1;
            return;
        }
        int spans = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = lp.getSpanIndex();
        outRect.left = column == 0 ? edge : horizontal / 2;
        outRect.right = column == spans - 1 ? edge : horizontal / 2;
        outRect.top = position - leading < spans ? top : vertical;
        outRect.bottom = position >= state.getItemCount() - spans ? bottom : 0;
    }
}
