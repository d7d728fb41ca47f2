package extensions

import app.config2.TeamConfigResponse
import app.config3.TeamConfig

/**
 * A team's config as the app uses it; a missing showsInTeamList shows the team in the list.
 */
internal fun TeamConfigResponse.toTeamConfig() = TeamConfig(
    triCode = triCode,
    teamId = teamId.toInt(),
    showsSevenGameSchedule = showsSevenGameSchedule,
    showsStatsModule = showsStatsModule,
    showsInTeamList = showsInTeamList ?: true,
    headerLogoDark = headerLogoDark,
    headerLogoLight = headerLogoLight,
    headerWordMarkDark = headerWordMarkDark,
    headerWordMarkLight = headerWordMarkLight,
    logoDark = logoDark,
    logoLight = logoLight,
    presbyLogo = presbyLogo,
    presbyLogoDark = presbyLogoDark,
)
