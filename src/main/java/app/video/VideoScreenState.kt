/*
 * Video screen states: Loading, an Error carrying its message, or Loaded with HomeModule list.
 */
package app.video

import app.carousel.HomeModule

sealed interface VideoScreenState {
    object Loading : VideoScreenState
    data class Error(val errorMessage: String) : VideoScreenState
    data class Loaded(val videoScreenConfigModules: List<HomeModule>) : VideoScreenState
}
