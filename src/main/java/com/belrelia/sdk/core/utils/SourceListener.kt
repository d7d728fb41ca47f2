package com.belrelia.sdk.core.utils

/** Told one piece of data and where it came from, for Java callers that can't pass a Kotlin function. */
interface SourceListener<S, T> {
    operator fun invoke(source: S, data: T)
}
