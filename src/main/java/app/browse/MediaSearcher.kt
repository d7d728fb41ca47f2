/*
 * Builds media items for the games currently returned by the active-games use case: playable radio
 * items for each game and browsable game entries. Every public method fetches the games again, and
 * the searching and id-lookup paths share appendMediaItems to turn one game into its audio items.
 */
package app.browse

import androidx.media3.common.MediaItem
import app.gamestate2.Game
import app.teamlogo.RadioMediaItemFactory
import gamescores.ActiveGamesUseCase

/**
 * Queries the current games and creates their corresponding
 * [MediaItem]s
 */
class MediaSearcher(
    val getScoresUseCase: ActiveGamesUseCase,
    val mediaItemProvider: RadioMediaItemFactory
) {
    /**
     * Appends one audio item for each non-null radio action, in the fixed order home English, home
     * French, away English, away French. A game with all four streams adds four items, and one
     * with none adds nothing; isPlaylist is passed through unchanged.
     */
    suspend fun appendMediaItems(
        game: Game, result: MutableList<MediaItem>,
        isPlaylist: Boolean
    ) {
        if (game.actions.homeRadio != null) {
            result.add(
                mediaItemProvider.createAudioMediaItem(
                    game, game.homeTeam, isFrench = false, isPlaylist
                )
            )
        }
        if (game.actions.homeRadioFr != null) {
            result.add(
                mediaItemProvider.createAudioMediaItem(
                    game, game.homeTeam, isFrench = true, isPlaylist
                )
            )
        }
        if (game.actions.awayRadio != null) {
            result.add(
                mediaItemProvider.createAudioMediaItem(
                    game, game.awayTeam, isFrench = false, isPlaylist
                )
            )
        }
        if (game.actions.awayRadioFr != null) {
            result.add(
                mediaItemProvider.createAudioMediaItem(
                    game, game.awayTeam, isFrench = true, isPlaylist
                )
            )
        }
    }

    // The query is expected to be lowercase already.
    suspend fun searchItems(query: String): List<MediaItem> {
        val mediaItems = mutableListOf<MediaItem>()
        for (game in getScoresUseCase.fetchActiveGames().filter { g ->
            val away = g.awayTeam
            val home = g.homeTeam
            // A game matches when the query is a substring of either team's lowercased name or
            // abbreviation, so an empty query matches every game.
            away.name.lowercase().contains(query) || home.name.lowercase().contains(query)
                    || away.abbrev.lowercase().contains(query)
                    || home.abbrev.lowercase().contains(query)
        }) {
            // Search results are always built with isPlaylist set to false.
            appendMediaItems(game, mediaItems, false)
        }
        return mediaItems
    }

    suspend fun findItemWithScores(
        mediaId: String,
        isPlaylist: Boolean
    ): Pair<Game?, List<MediaItem>> {
        val result = mutableListOf<MediaItem>()
        // mediaId is compared with the string form of the game id; when nothing matches, the pair
        // holds null and an empty list.
        val game =
            getScoresUseCase.fetchActiveGames().firstOrNull { it.id.toString() == mediaId }
        if (game != null) {
            appendMediaItems(game, result, isPlaylist)
        }
        return game to result
    }

    suspend fun collectChildren(): List<MediaItem> {
        val children = mutableListOf<MediaItem>()
        for (game in getScoresUseCase.fetchActiveGames()) {
            // Only games with at least one radio stream get a browsable entry.
            if (game.actions.awayRadio != null || game.actions.homeRadio != null
                || game.actions.awayRadioFr != null || game.actions.homeRadioFr != null
            ) {
                children.add(mediaItemProvider.createGameMediaItem(game))
            }
        }
        return children
    }
}
