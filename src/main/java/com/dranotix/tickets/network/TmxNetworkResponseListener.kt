/*
 * Forwards successful Volley string responses to a TmxNetworkRequestListener and drops null bodies
 * silently.
 */
package com.dranotix.tickets.network

import com.android.volley.Response

class TmxNetworkResponseListener(private val listener: TmxNetworkRequestListener): Response.Listener<String> {
    override fun onResponse(response: String?) {
        if (response != null) listener.onResponse(response)
    }
}
