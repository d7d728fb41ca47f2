package app.gamestate2

/**
 * This is a BroadcastNetwork whose type is whatever string it is given.
 */
data class RegionalNetworkType(private val networkType: String) : BroadcastNetwork {
    override fun getType(): String = networkType
}
