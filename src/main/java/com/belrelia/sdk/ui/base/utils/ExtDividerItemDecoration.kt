/*
 * Draws a RecyclerView divider only after chosen items. A caller-given predicate gets each item's
 * adapter position and the adapter's item count, and items it rejects get neither the divider's
 * space nor its drawing. For example, showAfter = { i, n -> i < n - 1 } puts dividers between
 * items but none after the last one.
 */
package com.belrelia.sdk.ui.base.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A list divider drawn only after the items [showAfter] picks (by the item's index and the items'
 * count), e.g. all but the last.
 */
class ExtDividerItemDecoration(
    context: Context,
    orientation: Int,
    private val showAfter: (index: Int, itemsCount: Int) -> Boolean
) : DividerItemDecoration(context, orientation) {

    /**
     * Keeps a copy of the orientation for onDraw, and setOrientation below keeps it up to date.
     */
    private var orientation = orientation

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        this.orientation = orientation
    }

    private fun shown(view: View, parent: RecyclerView): Boolean {
        // A child with no adapter position, such as one being removed, never gets a divider. With
        // no adapter, the count passed is 0.
        val index = parent.getChildAdapterPosition(view)
        return index != RecyclerView.NO_POSITION && showAfter(index, parent.adapter?.itemCount ?: 0)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A rejected item reserves no space, so a skipped divider leaves no empty gap.
        if (shown(view, parent)) super.getItemOffsets(outRect, view, parent, state) else outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no divider drawable, nothing is drawn.
        val drawable = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shown(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Horizontal lists get a strip to the right of the child, as wide as the drawable.
            // Vertical lists get a strip below it, as tall as the drawable. Both stay inside the
            // parent's padding.
            if (orientation == DividerItemDecoration.HORIZONTAL) {
                val left = child.right + params.rightMargin
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            } else {
                val top = child.bottom + params.bottomMargin
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            }
            drawable.draw(c)
        }
    }
}
