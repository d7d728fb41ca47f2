/*
 * Holds a paged list and its loading flags, appending each page that a suspend loader returns.
 * load marks the state loading, runs the loader in a job on the given scope, then posts the merged
 * list and page counters. A new load or cancelLoading cancels the running job, and reset returns
 * to an empty state.
 */
package com.belrelia.sdk.ui.base.utils

import com.belrelia.sdk.core.utils.isNullOrEmpty
import com.belrelia.sdk.core.utils.toArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class PaginationLiveData<T>(initialValue: List<T>) : AppLiveData<PaginationLiveDataState<T>>(
    PaginationLiveDataState(
        initialValue.toArrayList(),
        false,
        false,
        false,
        0,
        0,
        true
    )
) {
    private var task: Job? = null

    val data: ArrayList<T> get() = value!!.data

    val isLoading: Boolean get() = value!!.isLoading

    var totalResults: Int = 0

    /**
     * When set, this decides hasMorePages. It gets the state from before the new page is posted,
     * so its data is still the old list.
     */
    var hasMorePagesMatcher: ((PaginationLiveDataState<T>) -> Boolean)? = null

    fun cancelLoading() {
        task?.cancel()
        task = null
    }
    fun load(
        scope: CoroutineScope,
        force: Boolean = true,
        reset: Boolean = false,
        context: CoroutineContext = IO,
        loader: suspend (CoroutineScope, PaginationLiveDataState<T>) -> List<T>?
    ) {
        if (value!!.isLoading && !force) return

        task?.cancel()
        // pendingPage becomes 0 on reset. Otherwise it keeps the count of pages already loaded,
        // which the loader can read from the state it receives.
        setValue(
            PaginationLiveDataState(
                value!!.data,
                true,
                false,
                reset,
                value!!.loadedPages,
                if (reset) 0 else value!!.pendingPage,
                value!!.hasMorePages
            )
        )

        task = scope.launch(context) {
            val response = loader(this, value!!)
            val list = arrayListOf<T>()
            if (!reset) list.addAll(data)
            if (response != null) list.addAll(response)
            val hasMorePages = if (hasMorePagesMatcher != null) hasMorePagesMatcher!!(value!!)
            else !response.isNullOrEmpty()
            // With two pages loaded, a successful load gives 3, a reset gives 1, and a null
            // response keeps 2 and sets the third flag.
            val pages = if (response == null) value!!.loadedPages else if (reset) 1 else 1 + value!!.loadedPages
            postValue(
                PaginationLiveDataState(
                    list,
                    false,
                    response == null,
                    false,
                    pages,
                    pages,
                    hasMorePages
                )
            )
        }
    }

    fun reset() {
        cancelLoading()
        setValue(PaginationLiveDataState(arrayListOf(), false, false, false, 0, 0, true))
    }
}
