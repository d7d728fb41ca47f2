package com.calvetra.iap

import com.squareup.moshi.JsonClass

/**
 * The store's answer to a request: its response code (0 is success) and message.
 */
@JsonClass(generateAdapter = true)
data class CalvetraIAPResult(val response: Int, val message: String?) {
    val isError: Boolean
        get() = response != 0
}
