package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/** Calls [observer] with each value of [data] while [owner] is active (the current one first). */
fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) = data.observe(owner) { observer(it) }

/** Calls [observer] with each value of [data] (the current one first) for as long as [model] lives. */
fun <T> observe(data: LiveData<T>, model: ViewModel, observer: (T) -> Unit) {
    val valueObserver = Observer<T> { observer(it) }
    data.observeForever(valueObserver)
    model.addCloseable { data.removeObserver(valueObserver) }
}

/** Like [observe], but without the value [data] holds when called: only later values reach [observer]. */
fun <T> LiveData<T>.observeLater(owner: LifecycleOwner, observer: (T) -> Unit) {
    var skip = isInitialized
    observe(owner) {
        if (skip) skip = false else observer(it)
    }
}

@JvmName("observeLaterOf")
fun <T> observeLater(data: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) = data.observeLater(owner, observer)

/** Tells the observers again about the value held, after it changed inside. */
fun <T> MutableLiveData<T>.postNotifyObservers() = postValue(value)

/**
 * Calls [observer] with the data each time a load of [this] has ended (and with the data held when
 * nothing is loading), for as long as [model] lives.
 */
fun <T> LoadableLiveData<T>.observeLoaded(model: ViewModel, observer: (T) -> Unit) {
    val stateObserver = Observer<LoadableLiveDataState<T>> { state -> if (!state.isLoading) observer(state.data) }
    observeForever(stateObserver)
    model.addCloseable { removeObserver(stateObserver) }
}

/** The settable data behind a value handed out as [AppLiveData.asImmutable]; null for other data. */
fun <T> LiveData<T>.asMutable(): AppLiveData<T>? = this as? AppLiveData<T>
