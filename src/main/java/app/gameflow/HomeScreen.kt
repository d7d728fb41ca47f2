/*
 * Builds the home screen from a ContentViewModel. HomeScreen collects the view model's tab state
 * and navigation events, sends a Loading action once, and shows a progress indicator, error text
 * or loaded content depending on the state. HomeLoadedContent stacks the team selector bar, the
 * module list and a banner ad. It also opens a team sheet whose selection goes back to the view
 * model as a ClickOnTeam action. ConfigModulesList turns the video carousel modules into playlists
 * and passes that same list to every module it renders in a lazy column.
 */
package app.gameflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel
import analytics.events.NavItem
import app.content3.ContentViewModel
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.loading.AdBanner
import app.loading.ProgressIndicator
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.playlist.model.Playlist
import app.teams2.TeamListBottomSheet
import app.ixvenix.collectAsEffect
import app.ixvenix.resolve
import app.theme.AppTheme
import app.ui.titlebar.TeamSelectorAppBar
import app.util.showScreen
import home.state.HomeAction
import home.state.HomeScreenState

@Composable
internal fun HomeScreen(
    viewModel: ContentViewModel = koinViewModel<ContentViewModel>(),
    navController: NavHostController = LocalNavHostController.current,
    ) {
    showScreen(NavItem.Home) {
        // The state is collected only while the lifecycle is at least STARTED.
        val state by viewModel.tabsFlow.collectAsStateWithLifecycle()
        // Each event from tabEventFlow is passed to navigateTo as the destination.
        viewModel.tabEventFlow.collectAsEffect {
            navController.navigateTo(it)
        }

        // Keyed on Unit, so Loading is sent once each time this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.consume(HomeAction.Loading)
        }
        val colors = AppTheme.LocalAppColors.current
        Column(modifier = Modifier.fillMaxSize().background(
            color = colors.surfacePrimary,
            shape = RectangleShape
        )) {
            when (val loadedState: HomeScreenState = state) {
                is HomeScreenState.Empty -> {
                    ProgressIndicator(modifier = Modifier.fillMaxSize())
                }
                is HomeScreenState.Loaded -> {
                    // consume is passed by reference, so the loaded content reports actions
                    // without holding the view model itself.
                    HomeLoadedContent(navController, loadedState,viewModel::consume)
                }
                is HomeScreenState.Error -> {
                    // A null errorMessage is shown as empty text.
                    Text(text = loadedState.errorMessage.orEmpty(), modifier = Modifier.fillMaxSize())
                }
                else -> Unit
            }
        }
    }

    return Unit
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeLoadedContent(navController: NavHostController,loadedState: HomeScreenState.Loaded, onAction: (HomeAction) -> Unit) {

    // Saved so that an open team sheet stays open across configuration changes.
    var openBottomSheet by rememberSaveable { mutableStateOf(value = false) }
    // The module list gets weight 1, so it fills the height left after the app bar and the banner,
    // which keeps the banner at the bottom.
    Column {

        TeamSelectorAppBar(
            onClick = { openBottomSheet = true }
        )
        //Modules
        ConfigModulesList(
            navController,
            modifier = Modifier.weight(1f),
            loadedState.homeScreenConfigModules
        )
        //Ad Banner
        AdBanner.AdBannerContent(
            adSize = AdSize.BANNER,
            adUnitId = "/AD_NETWORK_CODE/app_free/homepage"
        )
    }
    if (openBottomSheet) {
        // A null team only closes the sheet; a non-null team is first sent as ClickOnTeam, and
        // then the sheet closes.
        TeamListBottomSheet(
            onTeamClicked = { team, _ ->
                team?.let { onAction( HomeAction.ClickOnTeam(it)) }
                openBottomSheet = false
            },
            onDismissRequest = { openBottomSheet = false }
        )
    }
}

@Composable
fun ConfigModulesList(
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    configModules: List<HomeModule>
) {

    // Only VideoCarouselModule entries become playlists; for example, modules [video A, other,
    // video B] give two playlists, while all three modules still render.
    val modulePlaylists = configModules
        .filterIsInstance(HomeModule.VideoCarouselModule::class.java)
        .map {
            Playlist(
                title = it.title.resolve(),
                query = it.query,
            )
        }
    LazyColumn(
        modifier = modifier then Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // With key = null, items are keyed by position, so each module's item state follows its
        // index.
        items(count = configModules.size, key = null) { index ->
            configModules[index].render(
                navHostController, ModuleParameters(
                    adUnit = "homepage",
                    modulePlaylists = modulePlaylists,
                    club = null
                ),
                index
            )
        }
    }
}
