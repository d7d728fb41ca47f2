/*
 * Supplies a JsonConverter that ignores the status, headers and body and yields Unit, for requests
 * whose response content is not needed. It also provides a helper that fills a map with two
 * entries.
 */
package app.http

import java.util.HashMap
import java.util.LinkedHashMap
import network.JsonConverter

class UnitResponseParser : JsonConverter<Unit> {
    override fun convert(status: Int, headers: LinkedHashMap<String?, String?>, body: String?) {
        // NO-OP
    }

    companion object {
        /**
         * Puts two key/value pairs into the map.
         */
        @JvmStatic
        fun putEntries(
            firstValue: Int,
            map: HashMap<String?, Int?>,
            firstKey: String?,
            secondValue: Int,
            secondKey: String?
        ) {
            // The puts run in order, so if both keys are equal the second value wins:
            // putEntries(1, map, "a", 2, "a") leaves "a" mapped to 2.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }
    }
}
