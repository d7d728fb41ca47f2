/*
 * Unwraps a terms-of-use API response and passes only its error string, possibly null, to the
 * optional consumer.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.TermsOfUseApi.Response

class ErrorForwardingCallback(val callback: Consumer<String?>?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val response = result as Response
        if (callback != null) {
            callback.accept(response.error)
        }
    }
}
