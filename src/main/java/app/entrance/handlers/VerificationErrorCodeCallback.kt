/*
 * Normalizes a verification-code API response before passing it on. Successes go straight to the
 * optional consumer. For failures, the JSON error body is parsed and the first error's description
 * replaces the error, or the error is cleared when nothing usable is found. A usable description
 * is also reported to the global error handler together with the error code.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.entrance.VerificationCodeApi.Response

class VerificationErrorCodeCallback(val callback: Consumer<in Response>?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val response = result as Response?
        if (response!!.isSuccess) {
            if (callback != null) {
                callback.accept(response)
            }
            return
        }
        if (!(response.error ?: "").isNullOrEmpty()) {
            val errorResponse = ErrorResponse.errorFromJson(response.error)
            if (errorResponse != null && errorResponse.errors != null && errorResponse.errors!!.size > 0) {
                val errorDescription = errorResponse.errors!![0].description
                // Error codes above zero are truncated to Int and anything else becomes 0, so 4.0
                // becomes 4 and -1.0 becomes 0. The value is turned back into a Double for the
                // report.
                val code = if (errorResponse.errors!![0].errorCode!! > 0) errorResponse.errors!![0].errorCode!!
                    .toInt() else 0
                // A null description skips the global error report and passes a null error to the
                // callback.
                if (errorDescription != null) {
                    if (callback != null) {
                        callback.accept(response.setNewError(errorDescription))
                    }
                    val handlerErrorResponse = ErrorResponse(
                        code.toDouble(), errorDescription,
                        errorResponse.errors
                    )
                    HandlerErrorResponse.handlerError.sendErrorResponse(handlerErrorResponse)
                } else if (callback != null) {
                    callback.accept(response.setNullError())
                }
            } else {
                if (callback != null) {
                    callback.accept(response.setNullError())
                }
            }
        } else {
            if (callback != null) {
                callback.accept(response.setNullError())
            }
        }
    }
}
