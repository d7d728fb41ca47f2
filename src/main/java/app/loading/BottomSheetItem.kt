/*
 * Models each entry of a bottom sheet menu. Every variant supplies a string resource for its title
 * and a drawable for its icon, and builds the navigation target that choosing the entry leads to.
 * Callers read title and iconRes to draw a row, then call createAction when that row is picked.
 * Each call builds a new route object, except Listening, which hands back a shared instance.
 * Because the interface is sealed, the variants are fixed here, so a when over BottomSheetItem can
 * be exhaustive.
 */
package app.loading

import android.net.Uri
import app.navigation3.BrowserRoute
import app.navigation3.GameCenterRoute
import app.navigation3.PopBackStackRoute
import app.navigation3.StreamingRoute
import app.navigation3.VideoPlayerRoute
import app.navigation4.NavigatorBase
import app.playlist.model.PlaylistVideo
import streaming.StreamingByCountry
import com.obdezo.gc1112.free.R
import java.net.URLDecoder

sealed interface BottomSheetItem {
    val title: Int
    val iconRes: Int
    fun createAction(): NavigatorBase

    data class Tickets(val url: Uri) : BottomSheetItem {
        override val title: Int = R.string.action_bottom_sheet_tickets
        override val iconRes: Int = R.drawable.ticket
        override fun createAction(): NavigatorBase {
            // Reads the "url" query parameter of the wrapped Uri, decodes it as UTF-8 and opens
            // the result in the browser route.
            val targetUrl = URLDecoder.decode(url.getQueryParameter("url"), "UTF-8")
            return BrowserRoute(targetUrl)
        }
    }

    data class GameCenter(val isFuture: Boolean, val gameId: Long) : BottomSheetItem {
        /**
         * Future games get the preview label; started or finished games get the game center label,
         * while both open the same route.
         */
        override val title: Int =
            if (isFuture) R.string.action_bottom_sheet_preview else R.string.action_bottom_sheet_gamecenter
        override val iconRes: Int = R.drawable.figure_hockey
        override fun createAction(): NavigatorBase = GameCenterRoute(gameId)

        // Hash and text put the game id first, although it is the second constructor parameter.
        override fun hashCode(): Int = gameId.hashCode() * 31 + (if (isFuture) 1 else 0)

        override fun toString(): String = "GameCenter(gameId=$gameId, isFuture=$isFuture)"
    }

    data class Listening(val gameId: Int) : BottomSheetItem {
        override val title: Int = R.string.action_bottom_sheet_listening
        override val iconRes: Int = R.drawable.ic_headphones
        /**
         * Always pops the back stack through the one shared PopBackStackRoute instance.
         */
        override fun createAction(): NavigatorBase = PopBackStackRoute.instance
    }

    data class Streaming(val gameId: Long, val streamingByCountry: StreamingByCountry) : BottomSheetItem {
        override val title: Int = R.string.action_bottom_sheet_streaming
        override val iconRes: Int = R.drawable.ic_external_link
        override fun createAction(): NavigatorBase =
            StreamingRoute(gameId.toString(), streamingByCountry)
    }

    data class GameRecap(val recapHighlight: String) : BottomSheetItem {
        override val title = R.string.scores_highlight_chip_game_recap
        override val iconRes = R.drawable.ic_play_arrow
        /**
         * Only the title comes from the item; every other field of the video is constant, so all
         * recaps share the same videoId.
         */
        override fun createAction(): NavigatorBase = VideoPlayerRoute(
            video = PlaylistVideo(
                id = "",
                title = recapHighlight,
                videoId = "6415718365001",
                accountId = "",
                thumbnailUrl = "",
                description = "",
                selfUrl = null,
                duration = "",
                dapiSlug = "",
                contentDate = null
            )
        )
    }
}
