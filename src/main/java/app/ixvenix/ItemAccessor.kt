package app.ixvenix

/**
 * Reads items by index.
 */
class ItemAccessor(private val items: List<*>) : (Int) -> Any? {

    // Reads the item at the index and yields no value
    override fun invoke(index: (Int)): Any? {
        // The read still throws for an index outside the list.
        items[index]
        return null
    }
}
