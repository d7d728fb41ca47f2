/*
 * Holds either an error or a data value; wrap runs the function matching the case and returns its
 * result as Any.
 */
package com.dranotix.tickets.util

sealed class Either<out E, out D> {
    class Error<out E>(val e: E): Either<E, Nothing>()
    class Data<out D>(val d: D): Either<Nothing, D>()

    fun isData(): Boolean {
        return this is Data
    }

    fun isError(): Boolean {
        return this is Error
    }

    fun wrap(fnE: (E) -> Any, fnD: (D) -> Any): Any = when (this) {
        is Error -> fnE(e)
        is Data -> fnD(d)
    }
}
