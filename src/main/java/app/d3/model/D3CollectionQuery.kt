/*
 * Describes a collection request by path, with optional limit, skip, context slug and tag filters.
 */
package app.d3.model

data class D3CollectionQuery(
    val path: String,
    val limit: Int? = null,
    val skip: Int? = null,
    val contextSlug: String? = null,
    val tags: List<String>? = null
) {
    /**
     * Returns a copy with only the limit changed; passing null clears it.
     */
    fun withLimit(limit: Int?): D3CollectionQuery {
        return copy(limit = limit)
    }
}
