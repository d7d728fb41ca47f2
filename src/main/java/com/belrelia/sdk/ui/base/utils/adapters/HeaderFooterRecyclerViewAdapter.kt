/*
 * Adds an optional header at position 0 and an optional footer at the last position to the
 * multi-type adapter. Header and footer get their own view types and ids. Every other position
 * moves down by one when there is a header and then goes to the superclass. For example, with both
 * and 3 items, itemCount is 5: position 0 is the header, 4 is the footer, and 2 is item 1.
 */
package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A [MultiTypeRecyclerViewAdapter] with an optional header row before the items and footer row after them. */
open class HeaderFooterRecyclerViewAdapter<T>(
    data: List<T>,
    idProvider: ((T) -> Any?)?,
    private val headerProvider: ((ViewGroup) -> SimpleViewHolder<Unit>)?,
    private val footerProvider: ((ViewGroup) -> SimpleViewHolder<Unit>)?,
    vararg handlers: ViewTypeHandler<T>
) : MultiTypeRecyclerViewAdapter<T>(data, idProvider, *handlers) {

    /** Items all in one kind of row. */
    constructor(
        data: List<T>,
        idProvider: ((T) -> Any?)?,
        headerProvider: ((ViewGroup) -> SimpleViewHolder<Unit>)?,
        footerProvider: ((ViewGroup) -> SimpleViewHolder<Unit>)?,
        itemProvider: (ViewGroup) -> SimpleViewHolder<T>
    ) : this(data, idProvider, headerProvider, footerProvider, ViewTypeHandler<T>({ true }, itemProvider))

    private companion object {
        // The superclass's view types are handler indexes counting up from 0, so these values at
        // the top of the Int range stay apart from them.
        const val TYPE_HEADER = Int.MAX_VALUE
        const val TYPE_FOOTER = Int.MAX_VALUE - 1
    }

    private val headerCount get() = if (headerProvider != null) 1 else 0

    private fun isHeader(position: Int) = headerProvider != null && position == 0

    /**
     * itemCount here is this class's total, which includes the header and footer.
     */
    private fun isFooter(position: Int) = footerProvider != null && position == itemCount - 1

    override fun getItemCount(): Int = super.getItemCount() + headerCount + (if (footerProvider != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        isHeader(position) -> TYPE_HEADER
        isFooter(position) -> TYPE_FOOTER
        else -> super.getItemViewType(position - headerCount)
    }

    override fun getItemId(position: Int): Long = when {
        // Header and footer ids are their fixed view types, so they stay the same when the data
        // changes.
        isHeader(position) -> TYPE_HEADER.toLong()
        isFooter(position) -> TYPE_FOOTER.toLong()
        else -> super.getItemId(position - headerCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<*> = when (viewType) {
        // The !! holds because isHeader and isFooter only give these types when the provider is
        // set.
        TYPE_HEADER -> headerProvider!!(parent)
        TYPE_FOOTER -> footerProvider!!(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SimpleViewHolder<*>, position: Int) {
        // Header and footer holders have no item, so they get Unit as both itemData and the bound
        // value.
        if (isHeader(position) || isFooter(position)) (holder as SimpleViewHolder<Unit>).apply { itemData = Unit }.bind(Unit)
        else super.onBindViewHolder(holder, position - headerCount)
    }
}
