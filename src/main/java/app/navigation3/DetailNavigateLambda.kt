/*
 * A navigate-options callback for the video player detail screen. It reads its options from the
 * VideoPlayerRoute it holds, at the moment it is invoked.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder
import app.navigation4.applyNavOptions
import navigation.NavHostController

class DetailNavigateLambda(
    private val videoPlayerRoute: VideoPlayerRoute,
    val navHostController: NavHostController) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.applyNavOptions(
            videoPlayerRoute.navigationOptions,
            navHostController)
    }
}
