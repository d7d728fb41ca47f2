/*
 * Orders game data by where each id appears in the given list.
 */
package app.refresh

class IndexComparator(private val order: List<String>): Comparator<GameData> {
    /**
     * An id absent from the list gets index -1, so it sorts before every listed id.
     */
    override fun compare(a: GameData, b: GameData): Int = compareValues(order.indexOf(a.id), order.indexOf(b.id))
}
