/*
 * Fetches one page of stories by passing each query field to the stories API, then maps the
 * response with toContentList; API exceptions reach the caller.
 */
package app.carousel2

import app.d3.model.D3Collection
import app.d3.model.D3CollectionQuery
import app.mapper.toContentList
import app.stories.api.StoriesApi

class CarouselRepository(private val contentApi: StoriesApi) {
    suspend fun load(query: D3CollectionQuery): D3Collection {
        val response = contentApi.fetchStories(query.path, query.limit, query.skip, query.contextSlug, query.tags)
        return response.toContentList()
    }
}
