package app.account.data

/**
 * A registration refused by the server, with the error the app tells the user.
 */
class ApiException(val type: ErrorType, cause: Throwable) : Exception(type.name, cause) {
    enum class ErrorType {
        PRINCIPAL_EMAIL_UNAVAILABLE,
        UNKNOWN_ERROR
    }
}
