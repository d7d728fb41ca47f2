package schedule2

/**
 * Maps [value] linearly from the range [inStart]..[inEnd] onto [outStart]..[outEnd] (font-scale
 * steps of the score cards, broadcast logos and day indicators).
 */
fun mapRange(value: Float, inStart: Float, inEnd: Float, outStart: Float, outEnd: Float): Float =
    outStart + (value - inStart) * (outEnd - outStart) / (inEnd - inStart)
