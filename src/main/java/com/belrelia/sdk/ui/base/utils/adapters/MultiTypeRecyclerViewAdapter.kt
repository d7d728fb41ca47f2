/*
 * Shows a list whose rows can differ in kind. An item's view type is the index of the first
 * handler whose predicate accepts it. onCreateViewHolder uses that index to pick the handler's
 * provider, and binding hands the item to its holder. setData only swaps the list; it does not
 * notify the RecyclerView.
 */
package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each shown by the first [ViewTypeHandler] that takes it. With an [idProvider]
 * the rows have stable ids (the hash of the key it gives).
 */
open class MultiTypeRecyclerViewAdapter<T>(
    data: List<T>,
    private val idProvider: ((T) -> Any?)?,
    private vararg val handlers: ViewTypeHandler<T>
) : RecyclerView.Adapter<SimpleViewHolder<*>>() {

    private var items: List<T> = data

    init {
        // Set once here, before the adapter is attached, because RecyclerView does not allow
        // stable ids to change while the adapter has observers.
        setHasStableIds(idProvider != null)
    }

    fun getData(): List<T> = items

    fun setData(data: List<T>) {
        items = data
    }

    open fun getItemAt(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItemAt(position).let { item -> handlers.indexOfFirst { it.predicate(item) } }

    override fun getItemId(position: Int): Long =
        idProvider?.invoke(getItemAt(position))?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<*> = handlers[viewType].provider(parent)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        handlers.forEachIndexed { viewType, handler ->
            if (handler.maxRecycledViews > 0) recyclerView.recycledViewPool.setMaxRecycledViews(viewType, handler.maxRecycledViews)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SimpleViewHolder<*>, position: Int) {
        (holder as SimpleViewHolder<T>).bindHolder(getItemAt(position), emptyList())
    }
}
