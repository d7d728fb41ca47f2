package unnamed

import com.jayway.jsonpath.ReadContext

/**
 * Reads one JsonPath value from a parsed document, giving the default where the path is missing
 * or its value can't be read as the asked type.
 */
object JsonPathReader {

    @JvmStatic
    fun <T> readOrDefault(context: ReadContext?, path: String, type: Class<T>, defaultValue: T): T {
        if (context == null) return defaultValue
        return try {
            context.read(path, type) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    @JvmStatic
    fun <T> read(context: ReadContext?, path: String, type: Class<T>, defaultValue: T): T =
        readOrDefault(context, path, type, defaultValue)
}
