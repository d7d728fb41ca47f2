package app.urls

import android.net.Uri

/**
 * The url with each parameter that has a value appended to its query; null values are left out.
 */
fun appendQueryParameters(url: String, parameters: Map<String, String?>): String {
    val builder = Uri.parse(url).buildUpon()
    parameters.forEach { (key, value) ->
        if (value != null) builder.appendQueryParameter(key, value)
    }
    return builder.build().toString()
}
