/*
 * Models the home screen's states; Error's message may be null, and Loaded carries the modules to
 * display.
 */
package home.state

import app.carousel.HomeModule

sealed interface HomeScreenState {
    object Empty : HomeScreenState
    data class Error(val errorMessage: String? = null) : HomeScreenState
    data class Loaded(val homeScreenConfigModules: List<HomeModule>) : HomeScreenState
}
