package com.belrelia.sdk.ui.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.coroutines.CoroutineContext

/**
 * Holds the latest result together with a loading flag; the value is never null, so data and
 * isLoading read it with !!.
 */
open class LoadableLiveData<T>(defaultData: T) :
    AppLiveData<LoadableLiveDataState<T>>(LoadableLiveDataState(defaultData, false)) {

    private var task: Job? = null

    val data: T get() = value!!.data

    val isLoading: Boolean get() = value!!.isLoading

    fun cancel() {
        task?.cancel()
        task = null
    }

    /**
     * Start a coroutine job to load data
     * @param scope: coroutine scope for the coroutine job
     * @param force: force start coroutine job when a coroutine job is already running
     * @param context: coroutine context for the coroutine job
     * @param showLoading: whether the state is marked loading while the job runs
     * @param loader: coroutine block to load data
     * */
    fun load(
        scope: CoroutineScope,
        force: Boolean = true,
        context: CoroutineContext = IO,
        showLoading: Boolean = true,
        loader: suspend LoadableLiveDataScope.() -> T
    ) {
        // With force off, a load already in flight is kept and this call does nothing.
        if (value!!.isLoading && !force) return

        task?.cancel()
        // Keeps the current data while marking it loading (unless asked not to), so observers see
        // the old result until the new one arrives.
        setValue(LoadableLiveDataState(value!!.data, showLoading))

        task = scope.launch(context) {
            val result = LoadableLiveDataScope(this).loader()
            // gives up here if the job was cancelled while loading
            yield()
            postValue(result)
        }
    }

    fun postValue(data: T, isLoading: Boolean = false) {
        postValue(LoadableLiveDataState(data, isLoading))
    }

    fun setValue(data: T, isLoading: Boolean = false) {
        setValue(LoadableLiveDataState(data, isLoading))
    }

    /**
     * Stops any running load, then posts the given data with the flag given, false by default.
     */
    fun cancel(data: T, isLoading: Boolean = false) {
        cancel()
        postValue(data, isLoading)
    }

    inner class LoadableLiveDataScope(
        scope: CoroutineScope,
    ) : CoroutineScope by scope {

        fun update(data: T) {
            // Posts partial data while still loading, with the third flag false so setValue does
            // not cancel this running job.
            postValue(LoadableLiveDataState(data, true, false))
        }
    }

    /**
     * A state whose shouldCancelTask is set stops the running job before it is shown.
     */
    override fun setValue(value: LoadableLiveDataState<T>) {
        if (value.shouldCancelTask) this.cancel()
        super.setValue(value)
    }
}
