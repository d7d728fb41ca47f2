/*
 * Holds a logout reply's status text and numeric status code, both nullable so either may be
 * missing.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutResponse(
    @Json(name = "statusCode") val statusCode: String?,
    @Json(name = "statusCodeValue") val statusCodeValue: Int?
)
