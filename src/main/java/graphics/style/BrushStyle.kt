package graphics.style

/**
 * A style that draws with a shader brush at a given alpha.
 */
class BrushStyle(
    /**
     * The brush used for styling
     */
    val brush: t1.z1_2,
    /**
     * The alpha used to render the brush
     */
    override val alpha: Float
) : Brush {
    /**
     * Size is always the sentinel, so only brush and alpha identify a BrushStyle.
     */
    override val size: Long get() = t1.a1_2.h

    override val shader: t1.r0_2?
        get() = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (this.brush != other.brush) return false
        // Float.equals treats NaN as equal to NaN and 0f as different from -0f, which keeps it
        // consistent with hashCode.
        if (!this.alpha.equals(other.alpha)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
