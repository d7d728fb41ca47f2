/*
 * Normalizes a verification-code API response for the optional consumer. Successes pass through.
 * For failures, the JSON error body is parsed and the first error's description becomes the new
 * error, while an absent or unparseable error is cleared. Error code 5000 is rewritten to the
 * WRONG_VALIDATION_STRING marker, which VerificationSubmitCallback maps to a localized message.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.entrance.VerificationCodeApi.Response

class VerificationResponseCallback(val callback: Consumer<in Response>?) : Consumer<Any?> {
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
                var errorDescription = errorResponse.errors!![0].description
                val errorCode = errorResponse.errors!![0].errorCode
                // error code 5000 marks a wrong verification code
                if (errorCode == 5000.0) {
                    errorDescription = "WRONG_VALIDATION_STRING"
                    if (callback != null) {
                        callback.accept(response.setNewError(errorDescription))
                    }
                } else if (callback != null) {
                    callback.accept(response.setNewError(errorDescription))
                }
                // The global error report carries the original error code and, for code 5000, the
                // marker text instead of the server description. A null description is passed to
                // the consumer but not reported.
                if (errorDescription != null) {
                    val handlerErrorResponse =
                        ErrorResponse(errorCode, errorDescription, errorResponse.errors)
                    HandlerErrorResponse.handlerError.sendErrorResponse(handlerErrorResponse)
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
