package app.http

/**
 * Receives the result of a request.
 */
interface ResultListener {
    operator fun invoke(listener: Any?)
}
