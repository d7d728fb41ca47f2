package app.gamestate2

/**
 * This is a Network2 whose type is whatever string it is given.
 */
data class RegionalNetworkType(private val networkType: String) : Network2 {
    override fun getType(): String = networkType
}
