package com.dranotix.presencesdk.login

import com.android.volley.Response
import com.android.volley.VolleyError
import unnamed.vz

/**
 * Reports failure to the consumer and ignores the error details.
 */
internal class ErrorConsumerListener(val consumer: vz<Boolean>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) =
        consumer.accept(false)
}
