package records

/**
 * A stored record and its value, null once removed.
 */
interface Record {
    fun value(): Any?
}
