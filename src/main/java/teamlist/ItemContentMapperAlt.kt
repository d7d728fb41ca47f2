package teamlist

import app.domain.Team2

class ItemContentMapperAlt(
    private val contentType: (Team2) -> Any?,
    private val items: List<Team2>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
