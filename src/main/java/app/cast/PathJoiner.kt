package app.cast

/**
 * Joins a base and a segment with one separator between them.
 */
object PathJoiner {
    fun join(base: String, separator: Char, segment: String): String =
        base.trimEnd(separator) + separator + segment.trimStart(separator)
}
