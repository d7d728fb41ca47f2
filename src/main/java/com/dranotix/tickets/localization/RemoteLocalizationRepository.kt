/*
 * Downloads the localizations JSON with Volley and stores the parsed model in the local
 * repository. The request sends the saved Last-Modified value as If-Modified-Since. A successful
 * reply saves its new Last-Modified value to shared preferences for the next request. Any failure,
 * including a non-200 reply, reaches an error listener that does nothing, so the local copy stays
 * as it was.
 */
package com.dranotix.tickets.localization

import android.content.Context
import android.content.SharedPreferences

import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.base.Fetcher
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.network.TmxNetworkRequestQueue

import java.net.HttpURLConnection
import kotlin.Lazy

/**
 * Class to access remote localization repository.
 *
 * @param localLocalizationRepository LocalLocalizationRepository to save the localizations file on.
 * @param context Context to build the remote request on.
 */
class RemoteLocalizationRepository(private val localLocalizationRepository: LocalLocalizationRepository, private val context: Context) : Fetcher<Boolean> {
    /**
     * Created on first use, which is when the headers are built or a response is processed.
     */
    private val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("Localization_Preferences", Context.MODE_PRIVATE) }

    override fun fetch(): Boolean {
        // Set before dispatch, so isFetched reports that a request was sent, not that it
        // succeeded.
        fetched = true
        // Stores the downloaded localizations in the local repository.
        val listener = Response.Listener<String> { response ->
            localLocalizationRepository.write(LocalizationModel.fromJson(response))
        }
        val errorListener = Response.ErrorListener { }
        val url = "${TmxGlobalConstants.LOCALIZATIONS_ENDPOINT}/localisation.json"
        val request = object : JsonRequest<String>(Request.Method.GET, url, "", listener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Accept"] = "application/vnd.api+json"
                headers["If-Modified-Since"] = getHeaderModifiedSince().toString()
                headers.appendUserAgent(context)
                return headers
            }

            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                return when {
                    response == null -> Response.error(VolleyError("Empty response"))
                    // A 304 Not Modified reply also takes this path, so nothing is written when
                    // the server copy is unchanged.
                    response.statusCode != HttpURLConnection.HTTP_OK -> Response.error(NetworkError(response))
                    else -> {
                        processLocalizationHeaders(this.url, response.headers)
                        Response.success(String(response.data, Charsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response))
                    }
                }
            }
        }
        // The queued request runs asynchronously, and fetch returns true right after queuing it.
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
        return true
    }

    private fun getHeaderModifiedSince(): String? {
        // The fixed fallback date is sent until a Last-Modified value has been saved.
        return preferences.value.getString("MODIFIED_SINCE", "Wed, 21 Oct 2015 07:28:00 GMT")
    }

    private fun processLocalizationHeaders(url: String, headers: Map<String, String>?) {
        // Only a URL whose last path segment is localisation.json, compared case-insensitively,
        // updates the saved date.
        if (url.split("/").lastOrNull().equals("localisation.json", true)) {
            val modifiedDate = headers?.get("Last-Modified")
            // A missing header gives null here, which SharedPreferences treats as removing the
            // key, so the fallback date is used again.
            preferences.value.edit().putString("MODIFIED_SINCE", modifiedDate).apply()
        }
    }

    companion object {
        private var fetched: Boolean = false

        /**
         * To check if network request to external repository is dispatched/called.
         *
         * @return boolean [true] if fetching remote repository.
         */
        fun isFetched(): Boolean {
            return fetched
        }
    }
}
