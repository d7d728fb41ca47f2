package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup

/** One kind of row of a [MultiTypeRecyclerViewAdapter]: the items it shows and how its rows are made. */
class ViewTypeHandler<T>(
    val predicate: (T) -> Boolean,
    val provider: (ViewGroup) -> SimpleViewHolder<*>
)
