/*
 * A sealed action type whose only variant requests loading a collection query.
 */
package app.carousel

import app.d3.model.D3CollectionQuery

sealed interface D3Action {

    data class Load(val d3CollectionQuery: D3CollectionQuery) : D3Action

}
