/*
 * Requests that a collection query be loaded under a title, with an optional team.
 */
package app.carousel

import app.d3.model.D3CollectionQuery
import app.domain.Team

sealed interface CollectionAction {
    data class Load(
        val collectionQuery: D3CollectionQuery,
        val title: String,
        val team: Team? = null
    ) : CollectionAction
}
