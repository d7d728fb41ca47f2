/*
 * Holds a key-value pair for analytics events, with either a string value or a flag fixed to 1L.
 * Equality and hashing use only key and value, not the subclass.
 */
package analytics.events

public sealed class EventParam(public val key: String, public val value: Any) {
    public class StringParam(key: String, value: String) : EventParam(key, value)

    public class FlagParam(key: String) : EventParam(key, 1L)

    public final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventParam) return false
        if (key != other.key) return false
        return value == other.value
    }

    public final override fun hashCode(): Int = (31 * key.hashCode()) + value.hashCode()
}
