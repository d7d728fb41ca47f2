/*
 * Serializable Gson model for an alert message with a title, a body, a trigger-point meta block
 * and a list of titled, typed actions, plus a parser that never returns null.
 */
package com.dranotix.tickets.common

import com.google.gson.annotations.SerializedName

import com.dranotix.tickets.util.Log
import java.io.Serializable
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

data class TmxAlertMessageResponseObject(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("meta")
    var meta: Meta? = null,
    @SerializedName("actions")
    var actions: MutableList<Action> = mutableListOf()
) : Serializable {

    data class Meta(
        @SerializedName("trigger_point")
        var triggerPoint: String? = null
    ) : Serializable {
        companion object {
            /**
             * Fixed serialVersionUID values keep Java-serialized forms compatible as long as they
             * stay unchanged.
             */
            private const val serialVersionUID = 613932842984381L
        }
    }

    data class Action(
        @SerializedName("title")
        var actionTitle: String? = null,
        @SerializedName("type")
        var actionType: String? = null
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 613932842904931L
        }
    }


    companion object {
        const val TAG = "TmxAlertMessageResponseObject"

        private const val serialVersionUID = 38512842938575L

        /**
         * Null or malformed input gives an empty object with null fields and no actions; malformed
         * JSON is also logged.
         */
        fun fromJson(response: String?): TmxAlertMessageResponseObject {
            val converter = GsonBuilder().create()
            try {
                return converter.fromJson(response, TmxAlertMessageResponseObject::class.java)
                    ?: TmxAlertMessageResponseObject()
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, "fromJson: " + e.message)
            }
            return TmxAlertMessageResponseObject()
        }
    }
}
