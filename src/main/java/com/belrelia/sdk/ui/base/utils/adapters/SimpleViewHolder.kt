package com.belrelia.sdk.ui.base.utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row on a layout, keeping the item it shows ([itemData], set by the adapter before [bind]);
 * subclasses fill the row's views in [bind].
 */
open class SimpleViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    constructor(@LayoutRes layout: Int, parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    /** A row on [layout] that [binder] fills (the spinners' drop-down rows). */
    constructor(@LayoutRes layout: Int, parent: ViewGroup, binder: (SimpleViewHolder<T>, T) -> Unit) : this(layout, parent) {
        this.binder = binder
    }

    private var binder: ((SimpleViewHolder<T>, T) -> Unit)? = null

    /** The row's view. */
    val containerView: View get() = itemView

    var itemData: T? = null
        internal set

    /** Shows [data] (the list's [payload] of changes, if any): keeps it as [itemData], then [bind]s it. */
    open fun bindHolder(data: T, payload: List<Any>) {
        itemData = data
        bind(data)
    }

    open fun bind(item: T) {
        itemData = item
        binder?.invoke(this, item)
    }
}
