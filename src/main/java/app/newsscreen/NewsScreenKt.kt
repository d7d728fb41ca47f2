/*
 * Shows the offseason news screen: on first composition it asks the stories view model to load,
 * then draws whatever state that view model publishes. The view model's state is collected into
 * `state`, and the `when` inside the LazyColumn turns it into list items. A title bar and divider
 * sit above the list inside a vertically scrolling Column. An ad banner is layered over the bottom
 * of the enclosing Box. The title, loading and empty content come from NewsScreenLambdas.
 */
package app.newsscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import analytics.events.NavItem
import app.carousel.ModuleParameters
import app.loading.AdBanner
import app.loading.TopAppBar
import app.ixvenix.emit
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.flow.asStateFlow
import app.navigation4.LocalNavHostController
import org.koin.androidx.compose.koinViewModel
import app.util.showScreen
import app.stories.Command
import app.stories.StoriesState
import app.stories.StoriesViewModel
import app.theme.AppTheme
import java.util.ArrayList

/**
 * Offseason news feed. Each module of the loaded list is rendered via
 * `render(navHostController, ModuleParameters("news", [], null), 0)`.
 */
@Composable
fun NewsScreen(
  navHostController: NavHostController = LocalNavHostController.current,
  viewModel: StoriesViewModel = koinViewModel(),
) {
  showScreen(NavItem.Offseason) {
    val listState = rememberLazyListState()
    // Collected with lifecycle awareness, so collection pauses while the screen's lifecycle is
    // below STARTED and resumes with the latest value.
    val state by viewModel.state.asStateFlow().collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition;
    // leaving and returning to the screen runs it again and sends another load.
    LaunchedEffect(Unit) {
      // The view model's own viewModelScope is passed to emit, not this effect's coroutine scope.
      viewModel.events.emit(Command.Load.INSTANCE, viewModel.viewModelScope)
    }
    val colors = AppTheme.LocalAppColors.current

    Box(
      modifier = Modifier.background(colors.surfacePrimary, RectangleShape),
      contentAlignment = Alignment.TopStart,
    ) {
      Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        TopAppBar(
          titleContent = NewsScreenLambdas.titleBarContent,
          modifier = Modifier.padding(start = 16.dp),
        )

        HorizontalDivider(
          modifier = Modifier.fillMaxWidth(1f).height(1.dp),
          color = colors.borderSoft,
        )

        LazyColumn(
          modifier =
            Modifier.fillMaxSize()
              .background(colors.surfacePrimary, RectangleShape)
              .weight(1f),
          state = listState,
          contentPadding = PaddingValues(bottom = 24.dp),
        ) {
          // Each state fills the list differently: Loaded adds one item per module, Loading and
          // Empty each add a single item, and any other state adds nothing, leaving the list
          // blank.
          when (val s = state) {
            is StoriesState.Loaded -> {
              // Items have no key, so list position rather than module identity links each item to
              // its saved state; a fresh ModuleParameters and ArrayList are built each time an
              // item composes.
              items(s.thumbList) { module ->
                module.render(
                  navHostController,
                  ModuleParameters(adUnit = "news", modulePlaylists = ArrayList(), club = null),
                  0,
                )
              }
            }
            StoriesState.Loading -> {
              item { NewsScreenLambdas.loadingContent(this) }
            }
            StoriesState.Empty -> {
              item { NewsScreenLambdas.emptyContent(this) }
            }
            else -> {}
          }
        }
      }

      // Declared after the Column, so the Box draws the banner on top of it, aligned to the bottom
      // centre over the end of the scrolling content.
      AdBanner.AdBannerContent(
        adSize = AdSize.BANNER,
        adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT/news",
        modifier =
          Modifier.background(colors.surfacePrimary, RectangleShape)
            .align(Alignment.BottomCenter),
      )
    }
  }
}
