package filter

/**
 * Decides which items to keep.
 */
interface ItemFilter {
    fun test(item: Any): Boolean
}
