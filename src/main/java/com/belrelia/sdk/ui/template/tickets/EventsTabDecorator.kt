package com.belrelia.sdk.ui.template.tickets

import androidx.recyclerview.widget.RecyclerView

// True for every position except the last one
private object EventsTabDecorator : (Int, RecyclerView, RecyclerView.z) -> Boolean {

    /**
     * Returns false only for the last item, e.g. with 5 items positions 0 to 3 give true.
     */
    override fun invoke(position: Int, parent: RecyclerView, state: RecyclerView.z): Boolean {
        return position < state.b() - 1
    }

}
