package app.entrance.handlers

import callback.ResultConsumer
import com.dranotix.tickets.entrance.TermsOfUseApi.Response

class ErrorForwardingCallback(val callback: ResultConsumer<String?>?) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // Throws if the argument is not a TermsOfUseApi Response; only its error string is
        // forwarded.
        val toRun = o as Response
        if (callback != null) {
            callback.accept(toRun.error)
        }
    }
}
