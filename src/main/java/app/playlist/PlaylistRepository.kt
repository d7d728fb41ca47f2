package app.playlist

import app.d3.model.D3CollectionQuery
import app.mapper.ContentListMapper
import app.playlist.model.Video2
import app.stories.api.StoriesApi
import java.text.SimpleDateFormat
import java.util.Locale

class PlaylistRepository(private val contentApi: StoriesApi) {
    suspend fun fetchPlaylist(query: D3CollectionQuery) = ContentListMapper.map(
        contentApi.fetchStories(
            query.path,
            query.limit,
            query.skip,
            query.contextSlug,
            query.tags
        )
    ).items
        .mapNotNull {
            Video2(
                it.id,
                it.fields?.brightcoveId ?: return@mapNotNull null,
                it.fields?.brightcoveAccountId ?: return@mapNotNull null,
                it.thumbnail?.originalUrl ?: "",
                it.fields?.headline ?: "",
                it.fields?.description ?: "",
                it.link,
                it.fields?.duration ?: "",
                it.slug,
                it.date?.let { date -> SimpleDateFormat("MMMM d, yyyy", Locale.US).format(date) }
            )
        }
}
