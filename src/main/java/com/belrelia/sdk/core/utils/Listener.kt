package com.belrelia.sdk.core.utils

/** Told one piece of data, for Java callers that can't pass a Kotlin function. */
interface Listener<T> {
    operator fun invoke(data: T)
}
