package app.loading

/**
 * The team list a team is shown in on the followed-teams page: the favourite, the followed teams
 * or all the others.
 */
enum class TeamListType {
    FAVOURITE,
    FOLLOWING,
    ALL_TEAMS
}
