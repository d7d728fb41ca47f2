package app.audio.ui

import app.gamestate2.Game

/**
 * Content-type lookup for a lazy list that returns null for every index.
 */
class ItemKeyLookup(private val items: List<Game>) : (Int) -> Any? {

    // Reads the item at the index; no content type is assigned.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items, even though the value
        // itself is not used.
        items[index]
        return null
    }
}
