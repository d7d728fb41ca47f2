package teamlist

// Content type given to every list item: always null.
object NullContentTypeLambdaAlt : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
