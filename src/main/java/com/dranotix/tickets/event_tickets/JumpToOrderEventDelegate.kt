/*
 * Process-wide holder for the handler that publishes jump-to-order or jump-to-event results;
 * handler can be swapped, and the default exposes a LiveData fed by sendResponseMessage.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object JumpToOrderEventDelegate {

    interface HandlerResponse {
        val responseMessage: LiveData<JumpToOrderOrEventResult>

        fun sendResponseMessage(result: JumpToOrderOrEventResult)
    }

    class DefaultHandlerResponse : HandlerResponse {
        /**
         * Each handler publishes results on its own stream.
         */
        private val responseMessages = MutableLiveData<JumpToOrderOrEventResult>()
        override val responseMessage: LiveData<JumpToOrderOrEventResult>
            get() = responseMessages
        override fun sendResponseMessage(result: JumpToOrderOrEventResult) {
            // postValue may be called off the main thread; several posts before dispatch deliver
            // only the last.
            responseMessages.postValue(result)
        }
    }
    var handler: HandlerResponse = DefaultHandlerResponse()
}
