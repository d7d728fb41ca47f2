/*
 * Passes the fields of a collection query in order to the stories API's fetchStories call, then
 * converts the response into a D3Collection with toContentList.
 */
package app.content.api

import app.d3.model.D3Collection
import app.d3.model.D3CollectionQuery
import app.mapper.toContentList
import app.stories.api.StoriesApi

class ContentFetcher(val contentApi: StoriesApi) {
    suspend fun fetchContent(contentQuery: D3CollectionQuery): D3Collection {
        val contentResponse = contentApi.fetchStories(
            contentQuery.path,
            contentQuery.limit,
            contentQuery.skip,
            contentQuery.contextSlug,
            contentQuery.tags
        )
        return contentResponse.toContentList()
    }
}
