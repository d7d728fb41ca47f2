/*
 * Error value carrying an HTTP-style status code, 500 unless given.
 */
package app.mfa

class ApiError(val statusCode: Int = 500, message: String = "Generic error")
