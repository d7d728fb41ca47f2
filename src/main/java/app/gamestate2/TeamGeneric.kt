/*
 * Holds one team's game data; displayName swaps two English team names for French ones when
 * LocaleJsonHelper.isDefaultLocaleRtl returns true.
 */
package app.gamestate2

import app.schedule.LocaleJsonHelper

data class TeamGeneric(

    val id: Int,
    val name: String,
    val abbrev: String,
    val score: Int?,
    // shots on goal
    val sog: Int?,
    val record: String?,
    val odds: List<Odds>?,

    val last10Record: String?,

    val logo: String?,
    val logos: Logos?,

    val onIce: List<OnIce>?,

    val streakType: String?,
    val streak: Int?,
) {
    /** localisation **/
    val displayName = when {
            // Computed once at construction, so a later locale change leaves it as it was; any
            // other name, or a false check, keeps name unchanged.
            name == "Senators" &&
            LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)") ->
                "Sénateurs"
            name == "Utah Hockey Club" &&
            LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)") ->
                "Club de hockey de l’Utah"
                else -> name
        }
}
