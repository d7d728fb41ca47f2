package app.gamestate2

/**
 * The market a broadcast serves: the home or away club's region or the whole country.
 */
enum class BroadcastMarket(val value: String) {
    HOME("H"),
    AWAY("A"),
    NATIONAL("N");

    companion object {
        fun fromValue(value: String?): BroadcastMarket = entries.firstOrNull { it.value == value } ?: NATIONAL

        fun from(value: String?): BroadcastMarket = fromValue(value)

        fun fromString(value: String?): BroadcastMarket = fromValue(value)
    }
}
