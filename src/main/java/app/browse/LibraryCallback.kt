package app.browse

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.media.utils.MediaConstants
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.cast.AudioPlayerViewModel
import app.teamlogo.RadioMediaItemFactory.Companion.PLAYLIST_ROOT_PATH
import com.google.common.util.concurrent.ListenableFuture
import games.PlayerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch

/**
 * Answers media-library browser requests from catalog and passes the user's choices to
 * mediaServiceHandler as PlayerAction values; each future-returning callback does its work in a
 * new CoroutineScope on the IO dispatcher and returns a Guava ListenableFuture.
 */
class LibraryCallback(
    private val mediaServiceHandler: AudioPlayerViewModel,
    private val catalog: MediaSearcher
) : MediaLibraryService.MediaLibrarySession.Callback {
    /**
     * Every future callback builds a new scope on this dispatcher, so the catalog calls run off
     * the main thread.
     */
    private val dispatcher = Dispatchers.IO
    /**
     * Browsing has three levels: "root/" returns only the playlist item, PLAYLIST_ROOT_PATH
     * returns the catalog's children, and any other parentId is looked up as a game.
     */
    override fun onGetChildren(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ) = CoroutineScope(dispatcher).future {
        if (parentId == "root/") LibraryResult.ofItemList(
            listOf(
                catalog.mediaItemProvider.playlistItem
            ), params
        ) else if (parentId == PLAYLIST_ROOT_PATH) {

            val children = catalog.collectChildren()
            LibraryResult.ofItemList(children, params)

        } else {
            // The pair's first value, when non-null, is the game to select, and its second value
            // is returned as the children even when no game was found.
            val game = catalog.findItemWithScores(parentId, false)

            if (game.first != null) {

                // launch makes this a child of the future's coroutine, so the future completes
                // only after the action has run on Main.
                launch(Dispatchers.Main) {
                    mediaServiceHandler.handleAction(PlayerAction.ChooseGame(game.first!!))

                }
            }

            LibraryResult.ofItemList(game.second, params)

        }

    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // Every controller is accepted with all player commands except the five seek and timeline
        // commands removed below.
        val commandsBuilder = Player.Commands.Builder()
        commandsBuilder.addAllCommands()
        val availablePlayerCommands: Player.Commands =
            commandsBuilder.apply {
                // Remove seek and timeline commands
                remove(Player.COMMAND_SEEK_TO_NEXT)
                remove(Player.COMMAND_SEEK_TO_PREVIOUS)
                remove(Player.COMMAND_GET_TIMELINE)
                remove(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
                remove(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)
            }.build()

        val availableSessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS


        // Library sessions also grant the browse and search commands; other sessions get only the
        // default session commands.
        val sessionCommands = if (session is MediaLibraryService.MediaLibrarySession) {
            MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS
        } else {
            availableSessionCommands
        }


        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(sessionCommands)
            .setAvailablePlayerCommands(availablePlayerCommands).build()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onGetLibraryRoot(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo, params: MediaLibraryService.LibraryParams?
    ) = CoroutineScope(dispatcher).future {


        // The parameter is shadowed by a var so that a null params can be replaced before extras
        // are written into it.
        var params = params
        // Default params get their own writable extras bundle
        if (params == null) params = MediaLibraryService.LibraryParams.Builder().setExtras(Bundle()).build()

        // These browse extras are added to the params returned with the root item. The category
        // list style is used for both browsable and playable content.
        params!!.extras!!.putBoolean(MediaConstants.BROWSER_SERVICE_EXTRAS_KEY_SEARCH_SUPPORTED, true)
        // The category-list style is set for both browsable and playable items, so browsers render
        // every level the same way.
        params.extras!!.putInt(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_BROWSABLE, MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_CATEGORY_LIST_ITEM)
        params.extras!!.putInt(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE, MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_CATEGORY_LIST_ITEM)


        val rootItem = catalog.mediaItemProvider.rootItem


        // The root item is returned with the updated params, so the browser receives these extras
        // along with it.
        LibraryResult.ofItem(rootItem, params)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onSetMediaItems(
        mediaSession: MediaSession,
        browser: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> = CoroutineScope(
        dispatcher
    ).future {


        // Only the first requested item is used, so mediaItems must be non-empty; first() throws
        // on an empty list.
        val av = mediaItems.first()

        // The mediaId is read as a URI query, e.g. "?gameId=42&team=ABC&isFrench=true" gives "42",
        // "ABC" and "true".
        val uri = Uri.parse(av.mediaId)

        val gameId = uri.getQueryParameter("gameId")
        val team = uri.getQueryParameter("team")
        val isFrench = uri.getQueryParameter("isFrench")

        // A missing gameId is looked up as an empty string instead of null.
        val game = catalog.findItemWithScores(gameId ?: "", true)

        var teamItem: MediaItem? = null

        // The returned item is the game item whose mediaId exactly matches the requested one.
        for (it in game.second) {
            if (it.mediaId == av.mediaId) {
                teamItem = it
                break
            }

        }

        if (game.first != null) {

            launch(Dispatchers.Main) {
                // If team matches neither abbrev, or is null, the away team is selected and the
                // home team becomes otherTeam.
                val selectedTeam =
                    if (game.first!!.homeTeam.abbrev == team) game.first!!.homeTeam else game.first!!.awayTeam

                // otherTeam is whichever team selectedTeam is not.
                val otherTeam =
                    if (game.first!!.homeTeam.abbrev == team) game.first!!.awayTeam else game.first!!.homeTeam

                // isFrench.toBoolean() is true only for "true" in any letter case; a null or any
                // other value gives false.
                mediaServiceHandler.handleAction(
                    PlayerAction.ChooseTeam(
                        isFrench.toBoolean(),
                        selectedTeam, otherTeam, false
                    )
                )
            }

        }


        // startIndex and startPositionMs are ignored and playback starts at index 0, position 0;
        // if no item matches, an empty list is returned.
        if (teamItem != null) MediaSession.MediaItemsWithStartPosition(
            listOf(teamItem),
            0,
            0
        ) else MediaSession.MediaItemsWithStartPosition(listOf(), 0, 0)


    }

    override fun onSearch(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo, query: String, params: MediaLibraryService.LibraryParams?
    ) = CoroutineScope(dispatcher).future {
        println(query)

        // Only the number of results is used here; onGetSearchResult runs the same search again to
        // get the items.
        val results = catalog.searchItems(query.lowercase())

        // The notification uses the query as received, while the search itself used the lowercased
        // form.
        session.notifySearchResultChanged(browser, query, results.size, params)

        LibraryResult.ofVoid()
    }


    override fun onGetSearchResult(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo, query: String, page: Int, pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ) = CoroutineScope(dispatcher).future {
        println("onGetSearchResult")
        val query = query.lowercase()


        val searchResultRows = catalog.searchItems(query)
        // page and pageSize are not applied, so every call returns all matching rows.
        LibraryResult.ofItemList(searchResultRows, params)
    }


}
