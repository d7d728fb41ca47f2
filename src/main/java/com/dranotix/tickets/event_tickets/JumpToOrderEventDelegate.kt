package com.dranotix.tickets.event_tickets

import messaging.ResponseMessageSource
import messaging.ShootoutScores

object JumpToOrderEventDelegate {

    interface HandlerResponse {
        val responseMessage: ResponseMessageSource<JumpToOrderOrEventResult>

        fun sendResponseMessage(result: JumpToOrderOrEventResult)
    }

    class DefaultHandlerResponse : HandlerResponse {
        /**
         * Each handler publishes results on its own ShootoutScores stream.
         */
        private val responseMessages = ShootoutScores<JumpToOrderOrEventResult>()
        override val responseMessage: ResponseMessageSource<JumpToOrderOrEventResult>
            get() = responseMessages
        override fun sendResponseMessage(result: JumpToOrderOrEventResult) {
            responseMessages.publish(result)
        }
    }
    /**
     * Mutable, so the whole process can swap in another handler; the default publishes to its own
     * stream.
     */
    var handler: HandlerResponse = DefaultHandlerResponse()
}
