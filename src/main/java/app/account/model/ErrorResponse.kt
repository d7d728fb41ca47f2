package app.account.model

/**
 * A failed registration's body: the names of its errors.
 */
data class ErrorResponse(val errors: List<String>)
