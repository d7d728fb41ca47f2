package teamlist

// Content type given to every list item: always null.
object NullContentTypeLambda : (Any?) -> Nothing? {
    /**
     * Ignores the item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
