package com.dranotix.tickets.common

import com.dranotix.tickets.util.Log
import java.io.Serializable
import jsonannotations.JsonKey
import json.JsonConverterBuilder
import json.JsonConversionException

/**
 * Serializable so it can be passed in Intents or Bundles; nested Meta and Action must be
 * Serializable too.
 */
data class TmxAlertMessageResponseObject(
    @JsonKey("title")
    var title: String? = null,
    @JsonKey("body")
    var body: String? = null,
    @JsonKey("meta")
    var meta: Meta? = null,
    @JsonKey("actions")
    var actions: MutableList<Action> = mutableListOf()
) : Serializable {

    data class Meta(
        @JsonKey("trigger_point")
        var triggerPoint: String? = null
    ) : Serializable {
        companion object {
            /**
             * Fixed serialVersionUID keeps serialized instances readable across builds; change it
             * only when the fields become incompatible.
             */
            private const val serialVersionUID = 613932842984381L
        }
    }

    data class Action(
        @JsonKey("title")
        var actionTitle: String? = null,
        @JsonKey("type")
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
         * Never returns null: a conversion failure is logged and an empty object with no title,
         * body, meta or actions comes back instead.
         */
        fun fromJson(response: String?): TmxAlertMessageResponseObject {
            val converter = JsonConverterBuilder().build()
            try {
                return converter.fromJson(TmxAlertMessageResponseObject::class.java, response)
            } catch (e: JsonConversionException) {
                Log.e(TAG, "fromJson: " + e.message)
            }
            return TmxAlertMessageResponseObject()
        }
    }
}
