/*
 * Gson model for an error body with a status code, a description and per-field errors, plus a
 * parser that turns a JSON string into it.
 */
package com.dranotix.tickets.common

import com.google.gson.annotations.SerializedName

import com.dranotix.tickets.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class ErrorResponse @JvmOverloads constructor(
    @JvmField
    @SerializedName("status_code")
    val statusCode: Double?,
    @JvmField
    @SerializedName("description")
    val description: String?,
    @JvmField
    val errors: List<Error> = listOf()
) {
    companion object {
        @JvmStatic
        fun errorFromJson(response: String?): ErrorResponse? {
            var error: ErrorResponse? = null
            try {
                error = Gson().fromJson(response, ErrorResponse::class.java)
            } catch (e: JsonSyntaxException) {
                Log.e("ErrorResponse", "fromJson: " + e.message)
            }
            return error
        }
    }

    /**
     * One entry per reported problem, with the names of the affected fields.
     */
    data class Error(
        @SerializedName("fields")
        val fields: List<String>?,
        @JvmField
        @SerializedName("error_code")
        var errorCode: Double?,
        @JvmField
        @SerializedName("description")
        var description: String?
    )
}
