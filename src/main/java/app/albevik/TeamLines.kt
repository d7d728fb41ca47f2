package app.albevik

/**
 * A team's name over two lines (city, then name) and both joined, as the pick cards show it.
 */
data class TeamLines(val firstLine: String?, val secondLine: String?, val full: String)
