/*
 * Pairs one Coast value with the list of DivisionTeams grouped under it.
 */
package app.standings.model

data class Conference(
    val name: Coast,
    val divisions: List<DivisionTeams>
)
