/*
 * Content actions; Load carries the collection query for ActionCollector to fetch.
 */
package app.carousel

import app.d3.model.D3CollectionQuery

sealed interface ContentAction {

    data class Load(val query: D3CollectionQuery) : ContentAction
}
