/*
 * The carousel's three display states: idle before loading, the loaded items, or an error message.
 */
package app.carousel2

import app.d3.model.D3Entity

sealed interface CarouselState {
    object IdleState : CarouselState
    data class Loaded(val videoList: List<D3Entity>) : CarouselState
    data class Error(val errorMessage: String) : CarouselState
}
