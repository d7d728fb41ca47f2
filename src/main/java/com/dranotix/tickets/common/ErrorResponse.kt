package com.dranotix.tickets.common

import com.dranotix.tickets.util.Log
import jsonannotations.JsonKey
import json.JsonConverter
import json.JsonConversionException

/**
 * JvmOverloads lets Java callers omit errors, which then defaults to an empty list.
 */
internal data class ErrorResponse @JvmOverloads constructor(
    @JsonKey("status_code")
    val statusCode: Double?,
    @JsonKey("description")
    val description: String?,
    @JvmField
    val errors: List<Error> = listOf()
) {
    companion object {
        @JvmStatic
        fun errorFromJson(response: String?): ErrorResponse? {
            var error: ErrorResponse? = null
            try {
                error = JsonConverter().fromJson(ErrorResponse::class.java, response)
            } catch (e: JsonConversionException) {
                Log.e("ErrorResponse", "fromJson: " + e.message)
            }
            return error
        }
    }

    /**
     * Codes are Double because the JSON numbers are read that way.
     */
    data class Error(
        @JsonKey("fields")
        val fields: List<String>?,
        @JvmField
        @JsonKey("error_code")
        var errorCode: Double?,
        @JvmField
        @JsonKey("description")
        var description: String?
    )
}
