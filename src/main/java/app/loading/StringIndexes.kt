package app.loading

/**
 * The start index of every occurrence of [part] in this string, in order (used by hyperLinkText to
 * link each place a key appears).
 */
fun String.indexAll(part: String): List<Int> =
    if (part.isEmpty()) emptyList()
    else generateSequence(indexOf(part)) { indexOf(part, it + 1) }.takeWhile { it >= 0 }.toList()
