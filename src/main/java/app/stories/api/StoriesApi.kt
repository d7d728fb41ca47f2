/*
 * Declares a Retrofit suspend GET for story collections. The path defaults to stories, null query
 * values are left out, values are sent as given without further URL encoding, and each tag becomes
 * its own tags.slug parameter.
 */
package app.stories.api

import d3.response.D3CollectionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoriesApi {
    @GET("{path}")
    suspend fun fetchStories(
        @Path("path") path: String = "stories",
        @Query(value = "\$limit", encoded = true) limit: Int? = null,
        @Query(value = "\$skip", encoded = true) skip: Int? = null,
        @Query(value = "context.slug", encoded = true) contextSlug: String? = "nhl",
        @Query(value = "tags.slug", encoded = true) tags: kotlin.collections.List<String>?,
    ): D3CollectionResponse
}
