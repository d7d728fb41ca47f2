/*
 * Looks up the team at an index in items and returns contentType of it; the index must be in
 * range.
 */
package teamlist

import app.domain.LeagueTeam

class ItemContentMapperAlt(
    private val contentType: (LeagueTeam) -> Any?,
    private val items: List<LeagueTeam>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
