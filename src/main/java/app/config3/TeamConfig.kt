/*
 * Describes per-team display settings keyed by triCode and teamId; the three visibility flags
 * default to true, and every logo field defaults to null.
 */
package app.config3

import app.domain.LocalizableString

/**
 * Internal, so only this module can construct it.
 */
internal data class TeamConfig(
    val triCode: String,
    val teamId: Int,
    val showsSevenGameSchedule: Boolean = true,
    val showsStatsModule: Boolean = true,
    val showsInTeamList: Boolean = true,
    val headerLogoDark: String? = null,
    val headerLogoLight: String? = null,
    val headerWordMarkDark: String? = null,
    val headerWordMarkLight: String? = null,
    val logoDark: String? = null,
    val logoLight: String? = null,
    val presbyLogo: LocalizableString? = null,
    val presbyLogoDark: LocalizableString? = null
)
