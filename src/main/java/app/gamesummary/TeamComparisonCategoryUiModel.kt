/*
 * Holds one team-comparison category: a title, left and right display values with optional
 * subtitles, and a Float value. It defines value-based equality, hashing and a readable toString,
 * so two instances built from the same inputs compare equal.
 */
package app.gamesummary

import app.ixvenix.StringResource

class TeamComparisonCategoryUiModel(
    val title: StringResource,
    val leftDisplayValue: StringResource,
    val rightDisplayValue: StringResource,
    val value: Float,
    val leftSubtitle: StringResource?,
    val rightSubtitle: StringResource?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamComparisonCategoryUiModel) return false
        if (title != other.title) return false
        if (leftDisplayValue != other.leftDisplayValue) return false
        if (rightDisplayValue != other.rightDisplayValue) return false
        // The Float is compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This matches the bit-based Float.hashCode used below.
        if (value.compareTo(other.value) != 0) return false
        if (leftSubtitle != other.leftSubtitle) return false
        if (rightSubtitle != other.rightSubtitle) return false
        return true
    }

    /**
     * Fields are combined in declaration order with the usual 31 multiplier, and a null subtitle
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + leftDisplayValue.hashCode()
        result = 31 * result + rightDisplayValue.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (leftSubtitle?.hashCode() ?: 0)
        result = 31 * result + (rightSubtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamComparisonCategoryUiModel(" +
                "title=$title, " +
                "leftDisplayValue=$leftDisplayValue, " +
                "rightDisplayValue=$rightDisplayValue, " +
                "value=$value, " +
                "leftSubtitle=$leftSubtitle, " +
                "rightSubtitle=$rightSubtitle)"
    }
}
