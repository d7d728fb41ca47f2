/*
 * Wraps a list of TVBroadcast items and a modifier in a callable object; invoking it composes
 * BroadcasterRow with both unchanged.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain.TVBroadcast

/**
 * Shows the broadcast information.
 */
class BroadcastListContentLambda(
    private val broadcasters: List<TVBroadcast>,
    private val modifier: Modifier,
) {

  @Composable
  operator fun invoke() {
    BroadcasterRow(
        modifier = modifier,
        broadcasters = broadcasters,
    )
  }
}
