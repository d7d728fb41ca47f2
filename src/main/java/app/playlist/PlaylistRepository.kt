/*
 * Fetches one page of stories through StoriesApi for a D3CollectionQuery, converts the response
 * with toContentList, and turns each item into a PlaylistVideo.
 */
package app.playlist

import app.d3.model.D3CollectionQuery
import app.mapper.toContentList
import app.playlist.model.PlaylistVideo
import app.stories.api.StoriesApi
import java.text.SimpleDateFormat
import java.util.Locale

class PlaylistRepository(private val contentApi: StoriesApi) {
    suspend fun fetchPlaylist(query: D3CollectionQuery) = contentApi.fetchStories(
            query.path,
            query.limit,
            query.skip,
            query.contextSlug,
            query.tags
        ).toContentList().items
        .mapNotNull {
            PlaylistVideo(
                it.entityId,
                it.fields?.brightcoveId ?: return@mapNotNull null,
                it.fields?.brightcoveAccountId ?: return@mapNotNull null,
                it.thumbnail?.thumbnailUrl ?: "",
                it.fields?.headline ?: "",
                it.fields?.description ?: "",
                it.selfUrl,
                it.fields?.duration ?: "",
                it.slug,
                it.contentDate?.let { date -> SimpleDateFormat("MMMM d, yyyy", Locale.US).format(date) }
            )
        }
}
