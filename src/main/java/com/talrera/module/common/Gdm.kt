package com.talrera.module.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: [edge] at the left and right sides, [top] above the first row, [horizontal] between
 * columns (columns stay equally wide), [vertical] between rows, [bottom] below the last row. Rows
 * that span the whole grid (headers) get none. [lookup] replaces the grid's own span sizes.
 */
class Gdm @JvmOverloads constructor(
    private val edge: Int,
    private val top: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val bottom: Int,
    private val lookup: GridLayoutManager.SpanSizeLookup? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val grid = parent.layoutManager as? GridLayoutManager
        val spans = grid?.spanCount ?: 1
        val sizes = lookup ?: grid?.spanSizeLookup ?: GridLayoutManager.DefaultSpanSizeLookup()
        if (spans > 1 && sizes.getSpanSize(position) >= spans) return
        var first = 0
        while (spans > 1 && first < position && sizes.getSpanSize(first) >= spans) first++
        val row = sizes.getSpanGroupIndex(position, spans)
        val column = sizes.getSpanIndex(position, spans)
        // Each cell gives up the same width: 2 edges and spans - 1 gaps shared by spans cells.
        val share = (2f * edge + (spans - 1) * horizontal) / spans
        val left = edge + column * (horizontal - share)
        outRect.left = left.toInt()
        outRect.right = (share - left).toInt()
        outRect.top = if (row == sizes.getSpanGroupIndex(first, spans)) top else vertical
        outRect.bottom = if (row == sizes.getSpanGroupIndex(state.itemCount - 1, spans)) bottom else 0
    }
}
