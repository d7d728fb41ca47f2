/*
 * Shared error channel: a process-wide holder with a replaceable handler that accepts error
 * responses and exposes them as LiveData for observers.
 */
package com.dranotix.tickets.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal object HandlerErrorResponse {
    var handlerError: ErrorResponseInterface = DefaultErrorResponseInterface()

    internal interface ErrorResponseInterface {
        fun getErrorResponse(): LiveData<ErrorResponse>
        fun sendErrorResponse(errorResponse: ErrorResponse)
    }

    internal class DefaultErrorResponseInterface : ErrorResponseInterface {
        private val errorResponses = MutableLiveData<ErrorResponse>()
        override fun getErrorResponse(): LiveData<ErrorResponse> {
            return errorResponses
        }

        override fun sendErrorResponse(errorResponse: ErrorResponse) {
            // postValue lets any thread send; if several values arrive before the main thread
            // delivers them, observers get only the latest.
            errorResponses.postValue(errorResponse)
        }
    }
}
