package com.dranotix.tickets.base

/** Reads a value of type T from data of type D. */
interface Reader<T, D> {
    fun read(data: D?): T
}
