package app.gamestate2

/**
 * This is a NetworkType whose type is whatever string it is given.
 */
data class RegionalNetworkType(override val type: String) : NetworkType
