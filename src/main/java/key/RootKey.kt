/*
 * Defines a key whose value is always the fixed string _root_, so any two instances are equal and
 * hash alike.
 */
package key

/**
 * The [Key] with the fixed value `_root_`.
 */
public class RootKey : Key {

    override val value: String = "_root_"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootKey) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
