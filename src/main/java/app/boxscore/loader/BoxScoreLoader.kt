/*
 * Builds the loaded box-score view state for one game. loadBoxScoreWithModules asks the
 * SeldeZaBuilder for the game's play sections and copies the per-period plays into a new map.
 * loadTranslations then fetches a thumbnail URL for each goal clip, one clip at a time. The
 * sections' ice resurfacer value goes both into the rebuilt PlayByPeriod and into the Loaded
 * state.
 */
package app.boxscore.loader

import app.gamecenter.seldeza.SeldeZaBuilder
import app.gameui.PlayByPeriod
import app.gameui.PlayUiModel
import app.ellefen.PlayDescription
import app.state.ViewState
import app.ixvenix.StringResource
import app.ixvenix.extractVideoId
import thumbnail.ThumbnailUrlFetcher

// Maps the video id of every goal clip to the clip's thumbnail URL.
suspend fun loadTranslations(
    playByPeriod: PlayByPeriod,
    thumbnailUrlFetcher: ThumbnailUrlFetcher
): HashMap<String, String> {
    val translations = HashMap<String, String>()
    // A null period map gives an empty result, so no thumbnails are fetched.
    val playsByPeriod = playByPeriod.playsByPeriod ?: return translations
    playsByPeriod.values.forEach { uiModel ->
        for (play in uiModel.playDescriptions) {
            if (play is PlayDescription.Goal) {
                play.videoClip?.let {
                    // Clips are keyed by whatever orEmpty returns, so when two clips share a key,
                    // the URL fetched last is the one kept.
                    translations[extractVideoId(it).orEmpty()] =
                        thumbnailUrlFetcher.fetchThumbnailUrl(it)
                }
            }
        }
    }
    return translations
}

suspend fun loadBoxScoreWithModules(
    gameId: Long,
    seldeZaBuilder: SeldeZaBuilder,
    thumbnailUrlFetcher: ThumbnailUrlFetcher
): ViewState.Loaded {
    val playByPeriod = seldeZaBuilder.buildPlaySections(gameId)
    // A null period map becomes an empty map; otherwise every entry is copied into a new map.
    val plays: Map<StringResource, PlayUiModel> =
        (playByPeriod.playsByPeriod?.entries?.map { entry -> entry.key to entry.value }
            ?: emptyList()).toMap()
    // Failures from these suspend calls are not caught here and pass up to the caller.
    val translations = loadTranslations(playByPeriod, thumbnailUrlFetcher)
    val state = playByPeriod.iceResurfacer
    return ViewState.Loaded(
        seldeZaWithPeriod = PlayByPeriod(plays, state),
        goalsThumbnailsById = translations,
        connectionError = false,
        iceResurfacer = state
    )
}
