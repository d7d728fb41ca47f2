package graphics.style

/**
 * Defines styles that can be applied to a shape or text, used to draw it.
 */
sealed interface Brush {
    /**
     * The brush this style draws with; null when there is none.
     */
    val shader: t1.r0_2?

    /**
     * The packed value this style stands for, or the unspecified sentinel when it has none.
     */
    val size: Long

    /**
     * The alpha value applied to the shader; Float.NaN if the alpha is unspecified.
     */
    val alpha: Float

    /**
     * Combines this style with [other]: a [BrushStyle] takes precedence over other kinds,
     * and otherwise [other] wins unless it is [EmptyBrush].
     */
    fun mergeWith(
        other: Brush,
    ): Brush = when {
        // The other brush is kept, and this alpha is used only when the other's alpha is NaN.
        other is BrushStyle && this is BrushStyle -> {
            // Keep the other brush; fall back to this alpha when the other's alpha is unspecified
            val otherAlpha = other.alpha
            val appliedAlpha = if (otherAlpha.isNaN()) this.alpha else otherAlpha
            BrushStyle(other.brush, appliedAlpha)
        }
        // A BrushStyle wins over any other kind, whichever side it is on.
        other !is BrushStyle && this is BrushStyle -> this
        other is BrushStyle && this !is BrushStyle -> other
        else -> other.takeIfUnspecified { this }
    }

    /**
     * A [Brush] that specifies nothing.
     */
    object EmptyBrush : Brush {
        override val shader: t1.r0_2? get() = null
        /**
         * This is the same sentinel the factory checks for when it falls back to EmptyBrush.
         */
        override val size: Long get() = t1.a1_2.h
        override val alpha: Float get() = Float.NaN
    }

    object BrushFactory {
        fun create(value: t1.r0_2?, alpha: Float): Brush {
            return when (value) {
                null -> EmptyBrush
                is t1.e2_2 -> {
                    // A NaN alpha or one of at least 1 keeps the colour unchanged, and the
                    // sentinel colour still becomes EmptyBrush.
                    if (alpha.isNaN() || alpha >= 1f) {
                        if (value.a != t1.a1_2.h) ColorBrush(value.a) else EmptyBrush
                    } else {
                        // A lower alpha multiplies a1_2.d(value.a) before the colour is rebuilt,
                        // and a result equal to the sentinel also gives EmptyBrush.
                        val newColor = t1.a1_2.c(
                            t1.a1_2.d(value.a) * alpha, value.a)
                        if (newColor != t1.a1_2.h) ColorBrush(newColor) else EmptyBrush
                    }
                }

                is t1.z1_2 -> BrushStyle(value, alpha)
            }
        }

    }

    /**
     * Returns the result of [block] if `this` is [EmptyBrush], otherwise returns `this`.
     */
    fun takeIfUnspecified(block: () -> Brush): Brush =
        if (this != EmptyBrush) this else block()
}
