/*
 * Builds the game center screen in Compose from a view model's game state. GameCenterRoute
 * collects state and navigation events from VideoPlayerViewModel and shows a loading, error or
 * loaded UI. Loaded state goes to GameCenterScreen, which passes it and the dispatch callback down
 * to GameCenterHeaderActions and GameCenterHeaderButton. Taps become GameAction values that travel
 * back up through onAction to the view model's dispatch. The route also registers a
 * ResumeEventObserver for the current lifecycle and cancels the view model's streamJob when it
 * leaves composition.
 */
package app.gamecenter.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import com.obdezo.gc1112.free.R
import app.audio.ui.BarIndicators.AnimatedBars
import app.audio.ui.ModalScreen
import app.boxscore.viewmodel.VideoPlayerViewModel
import app.gamestate.GameAction
import app.gamestate.GameMode
import app.gamestate.GameState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import app.loading.CollapseMode
import app.loading.CollapsingToolbar
import app.loading.ScrollableStateHolder
import app.loading.rememberCollapsingState
import app.loading.ErrorWithRetry
import app.loading.TintedContentButton
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.ixvenix.collectAsEffect
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.getColors
import app.theme.limitFontScale
import app.gamecenter3.GameCenterTabs
import games.PlayerAction
import gamecenter.pregame.GameSummaryScreen
import scoreboard.ui.ScoreboardHeader
import scoreboard.ui.ScoreboardBody

/**
 * Draws one header button as a RowScope extension so it can call weight(1f). Sibling buttons in
 * the same Row split the width equally, so two visible buttons each take half.
 */
@Composable
fun RowScope.GameCenterHeaderButton(
    onClick: () -> Unit,
    buttonLabel: String,
    iconTint: Color,
    showAudioWave: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
) {
    TintedContentButton(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading slot shows the audio wave or the leading icon, never both. The wave wins
            // when showAudioWave is true, even if leadingIcon is set.
            if (showAudioWave) {
                AnimatedBars(LocalAppColors.current.utilityAccent)
                Spacer(Modifier.width(12.dp))
            } else if (leadingIcon != null) {
                Icon(
                    painter = painterResource(leadingIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(24.dp),
                    tint = iconTint
                )
            }
            // The label stays on one line and is cut with an ellipsis when a long team name or
            // translation does not fit the weighted width.
            Text(
                text = buttonLabel,
                modifier = Modifier.padding(vertical = 4.dp),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge(FontWeight.SemiBold).limitFontScale()
            )
            // The trailing icon does not depend on the leading slot, so it can appear next to the
            // wave or a leading icon.
            if (trailingIcon != null) {
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(24.dp),
                    tint = iconTint
                )
            }
        }
    }
}

/**
 * Stacks a collapsing toolbar above a body column. The body reports its scrolling through
 * nestedScroll, which drives how far the toolbar has collapsed.
 */
@Composable
fun GameCenterScreen(
    state: GameState.Loaded,
    onAction: (GameAction) -> Unit,
) {
    // The holder is rebuilt on each recomposition, but its collapsing state and fling decay are
    // remembered. Collapse progress therefore survives recomposition. canScroll always returns
    // true, so the toolbar always reacts to scrolling.
    val scrollBehavior = ScrollableStateHolder(
        state = rememberCollapsingState(),
        flingDecay = rememberSplineBasedDecay(),
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
        canScroll = { true }
    )

    Column(Modifier.fillMaxSize()) {
        CollapsingToolbar(
            state = scrollBehavior.state,
            backgroundColor = LocalAppColors.current.surfacePrimary,
            collapsedLayoutPlacement = CollapseMode.Absolute,
            collapsedLayout = {
                Box(contentAlignment = Alignment.Center) {
                    ScoreboardHeader(state.scoreboard)
                }
            },
            expandedLayout = {
                Column {
                    // Shrinks the scoreboard as the toolbar collapses
                    Box(
                        Modifier.graphicsLayer {
                            // Scale falls from 1 to a half as fraction grows. For example,
                            // fraction 0 gives 1, fraction 0.5 gives 0.75 and fraction 1 gives
                            // 0.5.
                            scaleX = 1f - scrollBehavior.state.fraction / 2
                            scaleY = 1f - scrollBehavior.state.fraction / 2
                        }
                    ) {
                        ScoreboardBody(state.scoreboard)
                    }
                    val buttons = state.buttonConfig
                    // The actions row and its bottom padding are drawn only when at least one of
                    // the four button flags is set. Which buttons actually appear still depends on
                    // the mode.
                    if (buttons.showRadioButton || buttons.showTicketsButton ||
                        buttons.showGameRecapButton || buttons.showStreamingButton
                    ) {
                        GameCenterHeaderActions(state, onAction)
                    }
                    // While connectionError is true, an indeterminate bar is shown under the
                    // header, fading in and out over 100 ms.
                    AnimatedVisibility(
                        visible = state.connectionError,
                        enter = fadeIn(animationSpec = tween(100)),
                        exit = fadeOut(animationSpec = tween(100)),
                    ) {
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                }
            },
            fixedLayoutStart = {
                IconButton(
                    onClick = { onAction(GameAction.Back) },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(40.dp)
                        .padding(4.dp)
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        )

        // Scroll events from the tabs or summary pass through this connection first, which lets
        // them collapse or expand the toolbar.
        Column(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
            when (state.mode) {
                // The pre-game summary takes the id converted with toLong(), while the tabs
                // receive state.gameId unchanged.
                GameMode.PRE_GAME -> GameSummaryScreen(state.gameId.toLong())
                // Any other mode leaves the body empty.
                GameMode.LIVE_GAME, GameMode.POST_GAME -> GameCenterTabs(state.gameId, state.mode)
                else -> {}
            }
        }
        // The modal loads the current game through PlayerAction.LoadGameById. Dismissing it sends
        // GameAction.Retry rather than closing silently.
        if (state.openDialog) {
            ModalScreen(PlayerAction.LoadGameById(state.gameId), onDismissRequest = { onAction(GameAction.Retry) })
        }
    }
}

/**
 * Screen entry for one game id. It wires the view model's events to navigation, observes the
 * lifecycle and picks UI by state type.
 */
@Composable
fun GameCenterRoute(
    gameId: Long,
    viewModel: VideoPlayerViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    // Every event the view model emits is handed to navigateTo on the current NavHostController.
    viewModel.eventsFlow.collectAsEffect { navController.navigateTo(it) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. If the owner changes, the old observer is removed before a new
    // one is added, so only one stays registered.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeEventObserver(viewModel, gameId)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on Unit, so onDispose runs once when the route leaves composition. If streamJob is
    // set, it is cancelled then; a null job is skipped.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.streamJob?.cancel()
        }
    }

    // The state is copied into a local so the smart cast to GameState.Loaded holds when it is
    // passed on. States other than the three handled render nothing.
    when (val current = state) {
        GameState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())
        is GameState.Error -> {
            Column(Modifier.fillMaxSize()) {
                SimpleTitleAppBar(
                    "",
                    navigationIcon = {
                        IconButton(onClick = { viewModel.dispatch(GameAction.Back) }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
                // Retry dispatches Load with the same gameId the route was opened with.
                ErrorWithRetry(Modifier.fillMaxSize()) { viewModel.dispatch(GameAction.Load(gameId)) }
            }
        }

        is GameState.Loaded -> GameCenterScreen(current, viewModel::dispatch)
        else -> {}
    }
}

/**
 * Picks header buttons by game mode, each gated by its own buttonConfig flag. Only flags that
 * match the current mode produce buttons.
 */
@Composable
fun GameCenterHeaderActions(
    state: GameState.Loaded,
    onAction: (GameAction) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(getColors().surfacePrimary, RectangleShape)
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
    ) {

        when (state.mode) {
            GameMode.PRE_GAME -> {
                // Pre-game order is tickets, then radio. Tapping tickets dispatches
                // GameAction.Close.
                if (state.buttonConfig.showTicketsButton) {
                    GameCenterHeaderButton(
                        buttonLabel = stringResource(R.string.game_center_pre_game_header_tickets_button),
                        iconTint = getColors().utilityAccent,
                        onClick = { onAction(GameAction.Close) },
                        leadingIcon = R.drawable.ic_ticket,
                    )
                }
                if (state.buttonConfig.showRadioButton) {
                    // This spacer sits before the radio button, so the 8 dp gap appears whenever
                    // radio is shown, even if tickets is hidden.
                    Spacer(Modifier.width(8.dp))
                    // While this game's audio plays, the label names the audio team and the button
                    // shows the wave. Otherwise it shows the plain listen text.
                    val radioText = if (state.isCurrentGameAudioPlaying) {
                        stringResource(R.string.audio_player_radio_title, state.audioTeam)
                    } else {
                        stringResource(R.string.game_center_pre_game_header_listen_button)
                    }
                    GameCenterHeaderButton(
                        buttonLabel = radioText,
                        iconTint = getColors().utilityAccent,
                        onClick = { onAction(GameAction.Refresh) },
                        leadingIcon = R.drawable.ic_headphones,
                        showAudioWave = state.isCurrentGameAudioPlaying,
                    )
                }
            }

            // Live order is radio, then streaming. Here the spacer follows the radio button
            // instead of preceding it.
            GameMode.LIVE_GAME -> {
                if (state.buttonConfig.showRadioButton) {
                    val radioText = if (state.isCurrentGameAudioPlaying) {
                        stringResource(R.string.audio_player_radio_title, state.audioTeam)
                    } else {
                        stringResource(R.string.game_center_pre_game_header_listen_button)
                    }
                    GameCenterHeaderButton(
                        buttonLabel = radioText,
                        iconTint = getColors().utilityAccent,
                        onClick = { onAction(GameAction.Refresh) },
                        leadingIcon = R.drawable.ic_headphones,
                        showAudioWave = state.isCurrentGameAudioPlaying,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // Streaming hands over the game id and the scoreboard's streamingByCountry data.
                // It uses the secondary text tint and a trailing external-link icon in place of a
                // leading one.
                if (state.buttonConfig.showStreamingButton) {
                    GameCenterHeaderButton(
                        buttonLabel = stringResource(R.string.action_bottom_sheet_streaming),
                        iconTint = getColors().textSecondary,
                        onClick = { onAction(GameAction.OpenStreaming(state.gameId, state.scoreboard.streamingByCountry)) },
                        trailingIcon = R.drawable.ic_external_link
                    )
                }
            }

            // Post-game shows only the recap button, which dispatches GameAction.Dismiss. Other
            // modes leave the row empty.
            GameMode.POST_GAME -> {
                if (state.buttonConfig.showGameRecapButton) {
                    GameCenterHeaderButton(
                        buttonLabel = stringResource(R.string.game_center_pre_game_header_game_recap_button),
                        iconTint = getColors().utilityAccent,
                        onClick = { onAction(GameAction.Dismiss) },
                        leadingIcon = R.drawable.ic_goal_chip_play,
                    )
                }
            }

            else -> {}
        }
    }
}
