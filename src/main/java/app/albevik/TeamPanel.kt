package app.albevik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.carousel.CarouselAction
import app.carousel.AlbeVikViewModel
import app.domain.LeagueTeam
import app.ixvenix.emit
import org.koin.androidx.compose.koinViewModel

@Composable
fun TeamPanel(depth: Int, team: LeagueTeam?, viewModel: AlbeVikViewModel = koinViewModel()) {
    val stateDelegate = viewModel.state.collectAsState()
    val state by stateDelegate
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the team, so a new owner or team gets a fresh observer
    // and the old one is removed on dispose.
    DisposableEffect(lifecycleOwner, team) {
        // The observer gets the State itself, not the value read here, so it sees the state
        // current at resume time.
        val observer = TeamLifecycleObserver(viewModel, team, stateDelegate)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on the team, this runs on entry into composition and again whenever the team
    // argument changes.
    LaunchedEffect(team) {
        viewModel.actions.emit(CarouselAction.TeamResumed(team), viewModel.viewModelScope)
    }
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = AlbeVikDimens.panelPadding), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            state.header.Build()
            // Sections are laid out top to bottom in a fixed order; only the footer gets extra
            // padding and the depth.
            state.items.Build(state.metadata)
            state.footer.Build(Modifier.padding(vertical = AlbeVikDimens.footerPadding), depth)
        }
    }
}
