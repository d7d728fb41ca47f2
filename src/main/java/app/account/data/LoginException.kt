package app.account.data

/**
 * A sign-in refused by the server; id is the OAuth error name the server sends.
 */
class LoginException(val type: LoginError, cause: Throwable) : Exception(type.id, cause) {
    enum class LoginError(val id: String) {
        INVALID_GRANT("invalid_grant"),
        UNKNOWN_ERROR("unknown_error")
    }
}
