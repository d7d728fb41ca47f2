/*
 * Converts a raw terms-of-use API response into a TermsOfUseTextResponse for the optional
 * consumer. An error string is passed through and a JSON body is parsed with Gson. An empty body
 * or a failed parse becomes a response that carries a fixed error message.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.TermsOfUseApi.Response
import com.dranotix.tickets.entrance.TermsOfUseModel
import com.dranotix.tickets.entrance.TermsOfUseModel.TermsOfUseTextResponse
import com.google.gson.GsonBuilder

class TermsTextResponseCallback(
    val callback: Consumer<in TermsOfUseTextResponse>?,
    val model: TermsOfUseModel?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val apiResponse = result as Response?
        if (!(apiResponse!!.error ?: "").isNullOrEmpty()) {
            if (callback != null) {
                val response = TermsOfUseTextResponse()
                response.error = apiResponse.error
                callback.accept(response)
            }
            return
        }
        if (!(apiResponse.response ?: "").isNullOrEmpty()) {
            var response: TermsOfUseTextResponse? = null
            val converter = GsonBuilder().create()
            // A parse exception is swallowed and leaves response null, which the next step turns
            // into the malformed-response error.
            try {
                response = converter.fromJson(apiResponse.response, TermsOfUseTextResponse::class.java)
            } catch (ignored: Exception) {
            }
            if (callback != null) {
                if (response == null) {
                    response = TermsOfUseTextResponse()
                    response.error = "Malformed response"
                }
                callback.accept(response)
            }
        } else {
            if (callback != null) {
                val response = TermsOfUseTextResponse()
                response.error = "Empty response"
                callback.accept(response)
            }
        }
    }
}
