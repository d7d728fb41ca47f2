/*
 * Builds media3 MediaItems for a browsable audio catalog: fixed root and playlist folder nodes,
 * one browsable node per game, and playable audio nodes per team and language. Every path ends in
 * buildMediaItem, which fills MediaMetadata, PNG-encodes any logo bitmap into artwork bytes and
 * sets an HLS MIME type. Logos come from suspend calls on TeamLogoRenderer, so game and audio
 * items must be created inside a coroutine.
 */
package app.teamlogo

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.gamestate2.Game
import app.gamestate2.GameState
import app.gamestate2.TeamGeneric
import app.ixvenix.matchupTitle
import app.ixvenix.radioStreamUrl
import app.util2.formatGameTime
import com.obdezo.gc1112.free.R
import java.io.ByteArrayOutputStream

class RadioMediaItemFactory(
    private val context: Context,
    private val bitmapSource: TeamLogoRenderer,
) {
    /**
     * Both folder nodes are built once, when the factory is constructed, and carry no artwork or
     * subtitle.
     */
    val rootItem: MediaItem = createMediaItem("NHL Radio", "root/")
    val playlistItem: MediaItem = createMediaItem("NHL Radio", PLAYLIST_ROOT_PATH)

    /**
     * The game's id string becomes the media ID, and the artwork is a 250-size split logo of the
     * away and home teams.
     */
    suspend fun createGameMediaItem(game: Game): MediaItem {
        val label = "${game.awayTeam.name} @ ${game.homeTeam.name}"

        // Cases are checked in order: ongoing gives the live string, OVER gives the finished
        // string, upcoming gives a formatted start time, and anything else leaves the subtitle
        // null.
        val gameStateLabel = when {
            game.gameState?.isOnGoingGame() == true -> {
                context.getString(R.string.game_state_code_live)
            }

            game.gameState == GameState.OVER -> {
                context.getString(R.string.game_state_code_finished)
            }

            // An upcoming game whose startTimeUTC is null or empty falls through to the else case
            // and gets no subtitle.
            game.gameState?.isUpcomingGame() == true && !game.startTimeUTC.isNullOrEmpty() -> {
                formatGameTime(game.startTimeUTC)
            }

            else -> null
        }

        return createMediaItem(
            title = label,
            mediaId = game.id.toString(),
            subtitle = gameStateLabel,
            bitmap = bitmapSource.createSplitLogo(game.awayTeam, game.homeTeam, 250)
        )
    }

    /**
     * Both branches share the same media ID and stream URI and differ only in title, subtitle and
     * artwork: the radio branch shows the matchup with both teams' logo, the other shows the
     * single team's logo and a language subtitle.
     */
    suspend fun createAudioMediaItem(
        game: Game,
        team: TeamGeneric,
        isFrench: Boolean,
        isRadio: Boolean,
    ): MediaItem {
        return if (isRadio) {
            // The ID packs game, team abbreviation and language as query parameters, so the same
            // game gives distinct items per team and language, e.g. gameId=5, team=ABC,
            // isFrench=true.
            buildMediaItem(
                title = game.matchupTitle(),
                mediaId = "audio://play?gameId=${game.id}&team=${team.abbrev}&isFrench=$isFrench",
                isPlayable = true,
                isBrowsable = false,
                mediaType = 16,
                subtitle = buildRadioTitle(game.gameType, team.name, isFrench),
                mediaUri = game.radioStreamUrl(isFrench, team),
                bitmap = bitmapSource.createSplitLogo(game.awayTeam, game.homeTeam, 250)
            )
        } else {
            buildMediaItem(
                title = when (game.gameType) {
                    // Game type 4 uses one fixed title and ignores the team.
                    4 -> context.getString(R.string.audio_nhl_all_star)
                    else -> context.getString(
                        R.string.audio_player_radio_title,
                        team.name
                    )
                },
                mediaId = "audio://play?gameId=${game.id}&team=${team.abbrev}&isFrench=$isFrench",
                isPlayable = true,
                isBrowsable = false,
                mediaType = 16,
                subtitle = if (isFrench) {
                    context.getString(R.string.audio_player_radio_language_french)
                } else {
                    context.getString(R.string.audio_player_radio_language_english)
                },
                mediaUri = game.radioStreamUrl(isFrench, team),
                bitmap = bitmapSource.createLogo(team, 250)
            )
        }
    }

    /**
     * Game type 4 ignores team and language; any other type, including null, formats the team name
     * into the French or English title string.
     */
    fun buildRadioTitle(gameType: Int?, selectedTeam: String, isFrench: Boolean): String =
        when (gameType) {
            4 -> context.getString(R.string.audio_nhl_all_star)

            else -> {
                if (isFrench) {
                    context.getString(R.string.audio_player_radio_title_french, selectedTeam)
                } else {
                    context.getString(R.string.audio_player_radio_title, selectedTeam)
                }
            }
        }

    /**
     * Folder-style nodes: browsable, not playable, and given no stream URI.
     */
    fun createMediaItem(
        title: String,
        mediaId: String,
        subtitle: String? = null,
        bitmap: Bitmap? = null,
    ): MediaItem {
        return buildMediaItem(
            title = title,
            mediaId = mediaId,
            isPlayable = false,
            isBrowsable = true,
            mediaType = 27,
            subtitle = subtitle,
            mediaUri = null,
            bitmap = bitmap
        )
    }

    companion object {
        const val PLAYLIST_ROOT_PATH = "root/ playlist"

        /**
         * Shared builder behind every item this class creates; the subtitle is written to both
         * subtitle and description.
         */
        private fun buildMediaItem(
            title: String,
            mediaId: String,
            isPlayable: Boolean,
            isBrowsable: Boolean,
            mediaType: @MediaMetadata.MediaType Int,
            subtitle: String? = null,
            mediaUri: String? = null,
            bitmap: Bitmap? = null,
        ): MediaItem {
            // Build the metadata shown for this item
            val metadata = MediaMetadata.Builder()
                // Title is used both as title and display title
                .setTitle(title)
                .setDisplayTitle(title)
                .setSubtitle(subtitle)
                .setDescription(subtitle)
                .setIsBrowsable(isBrowsable)
                .setIsPlayable(isPlayable)
                .setMediaType(mediaType)
                .also {
                    // A null bitmap passes null artwork, so the item has no cover image.
                    val artworkData = if (bitmap != null) {
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.toByteArray()
                    } else {
                        null
                    }
                    it.setArtworkData(artworkData, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                }
                .build()

            // Create a MediaItem with the media ID, URI and metadata
            return MediaItem.Builder()
                .setMediaId(mediaId)
                .setMediaMetadata(metadata)
                .setUri(mediaUri?.let { Uri.parse(it) })
                .setMimeType("application/x-mpegURL")
                .build()
        }
    }
}
