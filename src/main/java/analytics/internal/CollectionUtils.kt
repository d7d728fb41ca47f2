/*
 * Tests whether a collection and some given values share any element.
 */
package analytics.internal

/**
 * Gives false for an empty collection or when no values are passed.
 */
fun Collection<Any>.containsAny(vararg other: Any): Boolean =
    intersect(other.toSet()).isNotEmpty()
