/*
 * Holds paired left/right stat values as a sealed hierarchy. The when blocks in formatValue and
 * leftShare are exhaustive over it, so a new subclass must be handled in both.
 */
package app.ui.goaliecomparison

sealed class StatValue {
    /**
     * EmptyStat carries no values and, as a plain class, has no value equality.
     */
    class EmptyStat : StatValue()
    data class Simple(val lhs: Double, val rhs: Double) : StatValue()
    data class PercentOneDigit(val lhs: Double, val rhs: Double) : StatValue()
    data class PercentThreeDigits(val lhs: Double, val rhs: Double) : StatValue()
    data class BadTwoDigits(val lhs: Double, val rhs: Double) : StatValue()
    data class GoodTwoDigits(val lhs: Double, val rhs: Double) : StatValue()
    data class Record(val lhs: String?, val rhs: String?) : StatValue()
}
