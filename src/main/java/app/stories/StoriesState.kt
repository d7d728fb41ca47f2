/*
 * Screen states for stories, from loading to a list of home modules.
 */
package app.stories

import app.carousel.HomeModule

sealed interface StoriesState {
    object Loading : StoriesState
    object Empty : StoriesState
    data class Loaded(val thumbList: List<HomeModule>) : StoriesState
}
