/*
 * Builds the video tab. VideoScreen collects the view model's state, requests a load, and shows a
 * progress indicator, error text or the module list. ModuleList draws the title bar above a
 * scrolling list of config modules, with a banner ad below the list. Each module renders itself
 * with the same parameters. Playlists from every video carousel module are gathered before
 * rendering, so each module receives the full set.
 */
package newsvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import analytics.events.NavItem
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.config.ConfigItemsViewModel
import app.loading.AdBanner.AdBannerContent
import app.loading.ProgressIndicator
import app.loading.TopAppBar
import app.navigation4.LocalNavHostController
import app.playlist.model.Playlist
import app.ixvenix.resolve
import app.theme.AppTheme
import androidx.compose.material3.Text
import app.util.showScreen
import app.video.VideoScreenAction
import app.video.VideoScreenState
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun showTitleBar() {
    TopAppBar(
        titleContent = VideoScreenComposables.titleBarContent,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

@Composable
fun VideoScreen(
    viewModel: ConfigItemsViewModel = koinViewModel(),
        navController: NavHostController = LocalNavHostController.current,
) {
    showScreen(screen = NavItem.Video) {
        // Collection pauses while the lifecycle is below STARTED, so state changes made in the
        // background are drawn only when the screen is visible again.
        val screenState by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Keyed on Unit, so Load is emitted when this effect enters composition and not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.actions.emit(VideoScreenAction.Load)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.LocalAppColors.current.surfacePrimary)
        ) {
            // Binding the state to a local val lets each branch smart-cast it, which exposes
            // errorMessage and the Loaded data.
            when (val state = screenState) {
                is VideoScreenState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())
                is VideoScreenState.Loaded -> ModuleList(navController = navController, state)
                is VideoScreenState.Error -> Text(text = state.errorMessage, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

@Composable
fun ModuleList(
    navController: NavHostController = LocalNavHostController.current,
    loadedState: VideoScreenState.Loaded
) {
    val configModules = loadedState.videoScreenConfigModules
    // For example, if two of three modules are VideoCarouselModule, this gives two Playlist
    // entries in list order, each with a resolved title.
    val modulePlaylists = configModules
        .filterIsInstance<HomeModule.VideoCarouselModule>()
        .map { Playlist(title = it.title.resolve(), query = it.query) }

    Column(modifier = Modifier.fillMaxSize()) {
        showTitleBar()
        // weight(1f) gives the list the height left after the title bar and the banner, so the
        // banner stays at the bottom.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // The list index is passed as depth, so the first module gets depth 0.
            itemsIndexed(configModules) { index, module ->
                module.render(
                    navHostController = navController,
                    moduleParameters = ModuleParameters(
                        adUnit = "news_video",
                        modulePlaylists = modulePlaylists
                    ),
                    depth = index
                )
            }

            item(content = VideoScreenComposables.itemSpacerContent)
        }

        AdBannerContent(AdSize.BANNER, "/00000000000/example_app/news_video")
    }
}
