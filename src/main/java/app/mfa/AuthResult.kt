package app.mfa

/**
 * The outcome of an SDK request: a value, or the error it failed with.
 */
sealed class AuthResult<out E, out V> {
    class Success<V>(val value: V) : AuthResult<Nothing, V>()

    class Failure<E>(val error: E) : AuthResult<E, Nothing>()

    val valueOrNull: V?
        get() = (this as? Success<V>)?.value
}
