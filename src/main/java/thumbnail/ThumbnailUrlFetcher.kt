/*
 * Looks up a thumbnail URL for the video ID extracted from a media asset ID; a null lookup becomes
 * an empty string.
 */
package thumbnail

import app.ixvenix.extractVideoId
import thumbnail.data.ThumbnailRepository

class ThumbnailUrlFetcher(
        private val thumbnailRepository: ThumbnailRepository
) {

    suspend fun fetchThumbnailUrl(mediaAssetId: String): String {
        val videoId = extractVideoId(mediaAssetId)
        return thumbnailRepository.getThumbnailUrl(videoId ?: "") ?: ""
    }
}
