/*
 * Renders the playoffs screen: a top bar with back and forward buttons above a web page and a
 * banner ad. It reads UI state from EventStore and the page address from PlayoffsViewModel. It
 * asks for the first address once on entry and shows the page and banner only after that address
 * is non-null.
 */
package app.playoffs

import com.google.android.gms.ads.AdSize
import analytics.events.NavItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixvenix.emit
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.loading.AdBanner.AdBannerContent
import app.loading.TopAppBar
import app.loading.showWebPage
import org.koin.androidx.compose.koinViewModel
import app.store.MediaQueue
import app.store.EventStore
import app.theme.AppTheme
import app.util.showScreen

@Composable
fun PlayoffsContent(
    viewModel: EventStore = koinViewModel(),
    playoffsViewModel: PlayoffsViewModel = koinViewModel()
) {
    showScreen(screen = NavItem.Playoffs) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Both flows are collected only while the lifecycle is at least started, and each new
            // value recomposes this column, which re-checks the buttons' enabled flags and the url
            // branch.
            val state by viewModel.state.collectAsStateWithLifecycle()
            val url by playoffsViewModel.url.collectAsStateWithLifecycle()

            //we need this to load the initial url otherwise we never do
            LaunchedEffect(Unit) {
                // Keyed on Unit, so it runs once each time this enters composition, not on every
                // recomposition.
                playoffsViewModel.actions.emit(PlayoffsAction.Refresh, playoffsViewModel.viewModelScope)
            }

            // Back sends MediaQueue.Loading and forward sends MediaQueue.MediaQueueListener to the
            // store's events; each is enabled only while state.title or state.body, respectively,
            // is true.
            TopAppBar(
                titleContent = titleBarContent,
                modifier = Modifier.padding(start = 16.dp),
                actions = {
                    IconButton(
                        onClick = {
                            viewModel.events.emit(MediaQueue.Loading, viewModel.viewModelScope)
                        },
                        enabled = state.title,
                        content = backArrowContent,
                    )
                    IconButton(
                        onClick = {
                            viewModel.events.emit(MediaQueue.MediaQueueListener, viewModel.viewModelScope)
                        },
                        enabled = state.body,
                        content = forwardArrowContent,
                    )
                },
            )

            // While url is null, as it is before the first Refresh is handled, only the top bar is
            // drawn.
            url?.let {
                // weight(1f) makes the page fill whatever height is left once the top bar and
                // banner have been measured.
                showWebPage(it, Modifier.fillMaxWidth().weight(1f), true, true, viewModel)
                AdBannerContent(
                    AdSize.BANNER,
                    "/AD_NETWORK_CODE/sports_app_free/playoffs",
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .background(AppTheme.colors.background)
                )
            }
        }
    }
}
