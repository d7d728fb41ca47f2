package app.gamestate2

/**
 * A broadcast's or a user's country; any country other than the two leagues' ones is OTHERS.
 */
enum class CountryCode(val type: String) {
    US("US"),
    CANADA("CA"),
    OTHERS("");

    companion object {
        fun fromValue(value: String?): CountryCode =
            entries.firstOrNull { it != OTHERS && it.type.equals(value, ignoreCase = true) } ?: OTHERS

        fun from(value: String?): CountryCode = fromValue(value)

        fun fromString(value: String?): CountryCode = fromValue(value)
    }
}
