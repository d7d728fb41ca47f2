/*
 * Loading instruction: either nothing to load, or an initial collection query.
 */
package app.carousel

import app.d3.model.D3CollectionQuery

sealed interface LoadCommand {
    object Empty : LoadCommand
    data class Init(val query: D3CollectionQuery) : LoadCommand
}
