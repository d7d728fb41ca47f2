package app.teams4

import app.domain.Team
import app.ixvenix.fullEnglishName

/**
 * Sort key of the team lists: the team's full English name.
 */
val FullEnglishNameSortKey: (Team) -> Comparable<*> = Team::fullEnglishName
