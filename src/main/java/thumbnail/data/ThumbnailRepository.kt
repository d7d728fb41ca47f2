package thumbnail.data

/**
 * Finds the thumbnail of a video clip by its video id. The clips' thumbnails come from the video
 * platform's catalog, which is not in the build yet: until it is, no clip has a known thumbnail.
 */
class ThumbnailRepository {
    suspend fun getThumbnailUrl(videoId: String): String? = null
}
