/*
 * Adapts a Volley error callback into a boolean consumer that receives false for every error,
 * whatever its cause.
 */
package com.dranotix.presencesdk.login

import com.android.volley.Response
import com.android.volley.VolleyError
import androidx.core.util.Consumer

internal class ErrorConsumerListener(val consumer: Consumer<Boolean>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) =
        consumer.accept(false)
}
