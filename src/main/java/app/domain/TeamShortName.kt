package app.domain

/**
 * The team's name as one lowercase path segment of the league site's addresses, e.g. "Red Wings"
 * gives "redwings".
 */
val Team.shortName: String
    get() = teamName.lowercase().replace(" ", "").replace(".", "")
