/*
 * Represents one team statistic row: a category name with its away and home values kept as
 * strings, filled in reflectively by Gson. Properties default to empty strings. Equality and
 * hashing cover all three properties.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

class TeamGameStatResponse {
    @SerializedName("category")
    val category: String = ""

    @SerializedName("awayValue")
    val awayValue: String = ""

    @SerializedName("homeValue")
    val homeValue: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamGameStatResponse) return false

        if (category != other.category) return false
        if (awayValue != other.awayValue) return false
        if (homeValue != other.homeValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded from category and combined with factor 31, over the same fields equals compares.
        var result = category.hashCode()
        result = result * 31 + awayValue.hashCode()
        result = result * 31 + homeValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamGameStatResponse(category=$category, awayValue=$awayValue, homeValue=$homeValue)"
    }
}
