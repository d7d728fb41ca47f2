/*
 * Events a carousel consumes: a plain refresh, or a load carrying its collection query.
 */
package app.carousel2

import app.d3.model.D3CollectionQuery

sealed interface CarouselEvent {
    object RefreshEvent : CarouselEvent
    data class Load(val query: D3CollectionQuery) : CarouselEvent
}
