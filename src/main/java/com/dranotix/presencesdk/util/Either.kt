package com.dranotix.presencesdk.util

sealed class Either<out E, out D> {
    // Represents the left side of [Either] class
    // which by convention is a failure.
    class Error<out E>(val e: E) : Either<E, Nothing>()

    // Represents the right side of [Either] class
    // which by convention is a success.
    class Data<out D>(val d: D) : Either<Nothing, D>()

    /**
     * True for Data; isError is true for Error, so exactly one of them holds.
     */
    val isData get() = this is Data<D>
    val isError get() = this is Error<E>

    /**
     * Runs only the function matching the side held and returns its result.
     */
    fun wrap(fnE: (E) -> Any?, fnD: (D) -> Any?): Any? = when (this) {
        is Error -> fnE(e)
        is Data -> fnD(d)
    }
}
