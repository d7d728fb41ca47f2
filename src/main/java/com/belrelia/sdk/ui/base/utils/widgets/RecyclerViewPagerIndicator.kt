package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of indicators, one per page of a pager (inflated from the given item layout), the current
 * page's one active. It follows the pager's page and its adapter's item count.
 */
class RecyclerViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    @LayoutRes
    private var layoutIdItem = 0
    private var onItemClick: ((View, Int) -> Unit)? = null
    private var binder: (View, Int, Boolean) -> Unit = { view, _, active -> view.isActivated = active }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = flush(false)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = flush(true)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = flush(true)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = flush(true)
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Follows [recyclerView]'s pages with items of [layoutIdItem], each bound by [binder] (its
     * index and whether it is the current page); a click on an item goes to [onItemClick].
     */
    fun bind(
        recyclerView: ViewPager2,
        @LayoutRes layoutIdItem: Int,
        onItemClick: ((View, Int) -> Unit)? = null,
        binder: (View, Int, Boolean) -> Unit
    ) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager?.adapter?.unregisterAdapterDataObserver(dataObserver)
        pager = recyclerView
        this.layoutIdItem = layoutIdItem
        this.onItemClick = onItemClick
        this.binder = binder
        recyclerView.registerOnPageChangeCallback(pageCallback)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        flush(true)
    }

    /** As [bind], each item a text view showing [labelProvider]'s label for its index. */
    fun bind(recyclerView: ViewPager2, @LayoutRes layoutIdItem: Int, labelProvider: (Int) -> String) =
        bind(recyclerView, layoutIdItem) { view, index, active ->
            (view as? TextView)?.text = labelProvider(index)
            view.isActivated = active
        }

    /** Binds the items to the current page again; [rebuild] first makes them anew for the pager's item count. */
    fun flush(rebuild: Boolean) {
        val pager = pager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (rebuild || childCount != count) {
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            for (index in 0 until count) {
                val item = inflater.inflate(layoutIdItem, this, false)
                item.setOnClickListener { view -> onItemClick?.invoke(view, index) }
                addView(item)
            }
        }
        for (index in 0 until childCount) {
            binder(getChildAt(index), index, index == pager.currentItem)
        }
    }
}
