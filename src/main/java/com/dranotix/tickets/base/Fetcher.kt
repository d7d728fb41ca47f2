package com.dranotix.tickets.base

/** Fetches a value of type T. */
interface Fetcher<T> {
    fun fetch(): T
}
