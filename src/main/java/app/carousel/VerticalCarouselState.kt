/*
 * A vertical carousel is loading, failed with a message, or loaded with stories and an optional
 * date.
 */
package app.carousel

import app.d3.model.D3Entity

sealed interface VerticalCarouselState {

    object Loading : VerticalCarouselState

    data class Error(val errorMessage: String) : VerticalCarouselState

    data class Loaded internal constructor(val date: String? = null, val storyList: List<D3Entity>) :
        VerticalCarouselState
}
