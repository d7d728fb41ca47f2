package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup

/** One kind of row of a [MultiTypeRecyclerViewAdapter]: the items it shows and how its rows are made. */
class ViewTypeHandler<T>(
    val predicate: (T) -> Boolean,
    val provider: (ViewGroup) -> SimpleViewHolder<*>
) {
    /** How many spare rows of this kind the list keeps for reuse; 0 for the list's default. */
    var maxRecycledViews: Int = 0
        private set

    constructor(predicate: (T) -> Boolean, provider: (ViewGroup) -> SimpleViewHolder<*>, maxRecycledViews: Int) : this(predicate, provider) {
        this.maxRecycledViews = maxRecycledViews
    }
}
