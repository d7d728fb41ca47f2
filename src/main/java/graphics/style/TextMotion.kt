/*
 * Holds a text motion setting as an int and an animated flag, with two preset values and equality
 * by field.
 */
package graphics.style

/**
 * Motion setting of text layout: either [Static] or [Animated].
 */
class TextMotion(val value: Int, val animated: Boolean) {

    companion object {
        val Static = TextMotion(
            value = 1 shl 1,
            animated = false
        )
        val Animated = TextMotion(
            value = 1 shl 0,
            animated = true
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        return value == other.value && animated == other.animated
    }

    override fun hashCode(): Int {
        // Static hashes to 31*2 + false.hashCode(), which is 62 + 1237 = 1299.
        var result = value
        result = 31 * result + animated.hashCode()
        return result
    }

    override fun toString(): String {
        // Because equals compares fields, a new TextMotion(2, false) also prints as Static; any
        // other pair prints as Invalid.
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
