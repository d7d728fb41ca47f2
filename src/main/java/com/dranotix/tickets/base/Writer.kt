package com.dranotix.tickets.base

/** Writes a value of type T. */
interface Writer<T> {
    fun write(t: T)
}
