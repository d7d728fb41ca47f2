/*
 * Gives a D3CollectionQuery a display title.
 */
package app.playlist.model

import app.d3.model.D3CollectionQuery

data class Playlist(val title: String, val query: D3CollectionQuery) {

    /**
     * Uses the data-class hashCode of title and query, so equal playlists get equal ids, while
     * different ones can still share an id.
     */
    fun idString(): String {
        return hashCode().toString()
    }
}
