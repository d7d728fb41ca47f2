/*
 * Maps a list index to that item's content type; an index outside items throws.
 */
package app.gamelist

class ItemLookupLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
