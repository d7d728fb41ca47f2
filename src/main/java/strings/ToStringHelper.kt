package strings

/**
 * Appends the parts to the builder in order and returns the text; a null part is written as
 * "null", as string templates do.
 */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, vararg parts: Any?): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
