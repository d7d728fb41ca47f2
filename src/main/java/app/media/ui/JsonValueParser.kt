package app.media.ui

import com.urbanairship.json.JsonValue
import parsing.ValueParser
import validation.ValidationUtils

/**
 * Wraps the description in a [JsonValue] when the value passes validation; otherwise returns
 * the constant [JsonValue.c].
 */
class JsonValueParser : ValueParser {
    /**
     * The map is never read; an invalid value short-circuits before the description is wrapped.
     */
    override fun parse(value: Int, map: kotlin.collections.LinkedHashMap<*, *>, description: String): kotlin.Any {
        if (!ValidationUtils.isValid(value)) return JsonValue.c
        return JsonValue.r(description)
    }

    companion object {
        /**
         * The sum is plain Int arithmetic, so a large total overflows rather than failing.
         */
        @JvmStatic
        fun sumSizes(value: Int, first: Int, second: Int): Int = FieldSizes.sizeOf(value) + first + second
    }
}
