/*
 * Runs a library search for one browser by lowercasing the query, as the searcher requires, and
 * passing it to the catalog. It then reports only the result count to the session and returns a
 * void success.
 */
package app.browse

import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import kotlinx.coroutines.CoroutineScope

class SearchSuspendLambda(
    private val libraryCallback: LibraryCallback,
    private val query: String,
    private val session: MediaLibrarySession,
    private val browser: MediaSession.ControllerInfo,
    private val params: MediaLibraryService.LibraryParams?
) {
    suspend operator fun invoke(scope: CoroutineScope): LibraryResult<Void> {
        println("onSearch")
        val result = libraryCallback.catalog.searchItems(query.lowercase())
        val resultSize = result.size
        session.notifySearchResultChanged(browser, query, resultSize, params)
        return LibraryResult.ofVoid()
    }
}
