package com.dranotix.tickets.common

import observable.MutableObservableValue
import observable.ObservableValue

/**
 * Process-wide holder; handlerError can be replaced so error responses reach another sink.
 */
internal object HandlerErrorResponse {
    var handlerError: ErrorResponseInterface = DefaultErrorResponseInterface()

    internal interface ErrorResponseInterface {
        fun getErrorResponse(): ObservableValue<ErrorResponse>
        fun sendErrorResponse(errorResponse: ErrorResponse)
    }

    internal class DefaultErrorResponseInterface : ErrorResponseInterface {
        /**
         * Each instance has its own stream, so replacing handlerError leaves earlier subscribers
         * on the old one.
         */
        private val errorResponses = MutableObservableValue<ErrorResponse>()
        override fun getErrorResponse(): ObservableValue<ErrorResponse> {
            return errorResponses
        }

        override fun sendErrorResponse(errorResponse: ErrorResponse) {
            errorResponses.publish(errorResponse)
        }
    }
}
