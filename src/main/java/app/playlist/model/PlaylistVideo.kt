/*
 * Holds one video's display and lookup fields; only selfUrl and contentDate may be null.
 */
package app.playlist.model

data class PlaylistVideo(
    val id: String,
    val videoId: String,
    val accountId: String,
    val thumbnailUrl: String,
    val title: String,
    val description: String,
    val selfUrl: String?,
    val duration: String,
    val dapiSlug: String,
    val contentDate: String?,
)
