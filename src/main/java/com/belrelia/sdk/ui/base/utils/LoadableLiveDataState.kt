package com.belrelia.sdk.ui.base.utils

/**
 * Model to hold data for a [LoadableLiveData].
 */
data class LoadableLiveDataState<T>(val data: T, val isLoading: Boolean, internal val shouldCancelTask: Boolean = true)
