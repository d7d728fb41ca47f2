package com.belrelia.sdk.ui.base.utils.adapters

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A list whose items all show in one kind of row. */
open class SimpleRecyclerViewAdapter<T>(
    data: List<T>,
    idProvider: ((T) -> Any?)?,
    viewHolderProvider: (ViewGroup) -> SimpleViewHolder<T>
) : MultiTypeRecyclerViewAdapter<T>(data, idProvider, ViewTypeHandler({ true }, viewHolderProvider)) {

    /** Rows on [layout], filled by [viewBinder]. */
    constructor(
        data: List<T>,
        idProvider: ((T) -> Any?)?,
        @LayoutRes layout: Int,
        viewBinder: (SimpleViewHolder<T>, T) -> Unit
    ) : this(data, idProvider, { parent ->
        object : SimpleViewHolder<T>(layout, parent) {
            override fun bind(item: T) {
                super.bind(item)
                viewBinder(this, item)
            }
        }
    })
}
