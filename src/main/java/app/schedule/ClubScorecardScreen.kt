/*
 * Renders a team's schedule scorecard: a row of selectable game days, a divider, and the card for
 * the selected day's game, with an action sheet, audio modal and spoiler dialog layered over the
 * card. ClubScorecard gets a view model for the team, sends it a load action whenever the team
 * changes, and cancels its load job on dispose. It also forwards the view model's navigation
 * events to the nav controller and passes the collected state down. ScorecardStateContent picks
 * failure, loading or loaded content, and the loaded content sends day selections and game-centre
 * requests back through the same onAction callback. GameDaySelector turns the game days into
 * indicator items and animates the selection between indices.
 */
package app.schedule

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.audio.ui.ModalScreen
import schedule.ScheduleIntent as ClubScoreAction
import schedule.GameDay
import schedule.GameLoadingState
import schedule.ScheduleState
import app.domain.LeagueTeam
import games.PlayerAction
import app.loading.ActionSheet
import app.loading.ContentFailedToLoad
import app.loading.IndicatorItem
import app.loading.IndicatorRow
import app.loading.ProgressIndicator
import app.loading.gameCard
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.spoiler.show as SpoilerAlertDialog
import app.ixvenix.collectAsEffect
import app.ixvenix.resolve
import app.ixvenix.plainString as toIndicatorText
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import app.util2.parseLocalDate
import app.util2.isRtl as isDayFirstLocale
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

// Thin shadow that fades out below the scorecard
@Composable
fun ShimmerPlaceholder() {
    // The gradient runs from 10% black at the top to transparent at 30% of the 10dp height, so the
    // visible shadow is only about the top 3dp.
    Box(
        Modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(
                Brush.verticalGradient(
                    0f to Color.Black.copy(alpha = 0.1f),
                    0.3f to Color.Transparent
                )
            )
    )
}

/**
 * Each effect below is keyed on team, so switching teams restarts event collection, reruns the
 * load and disposes the previous effect.
 */
@Composable
fun ClubScorecard(
    team: LeagueTeam,
    // One view model instance per team
    viewModel: GameDayViewModel = koinViewModel(
        key = GameDayViewModel::class.java.canonicalName + "_" + team.triCode
    ),
    navController: NavHostController = LocalNavHostController.current
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape)
    ) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The team is passed as the key, so navigation events are collected again for each team.
        viewModel.navigationEvents.collectAsEffect(team) { destination ->
            navController.navigateTo(destination)
        }

        // Runs on first composition and again on every team change.
        LaunchedEffect(team) {
            viewModel.consume(ClubScoreAction.Load(team))
        }

        DisposableEffect(team) {
            onDispose {
                // The safe call makes this a no-op when no load job exists; otherwise an in-flight
                // load for the old team is cancelled.
                viewModel.loadJob?.cancel()
            }
        }

        // onAction is the view model's consume, so user actions enter through the same entry point
        // as Load.
        ScorecardStateContent(state = state, onAction = viewModel::consume)
        // The shadow is drawn below the content in all three states.
        ShimmerPlaceholder()
    }
}

@Composable
fun ScorecardStateContent(
    state: ScheduleState,
    onAction: (ClubScoreAction) -> Unit
) {
    when (state) {
        ScheduleState.Failed -> ContentFailedToLoad()
        is ScheduleState.Loaded -> ClubScorecardContent(state, onAction)
        // The aspect ratio reserves space before the data arrives, e.g. a 330dp-wide screen gets a
        // 200dp-tall spinner area.
        ScheduleState.Initial -> ProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.65f),
            background = Color.Transparent
        )
    }
}

@Composable
fun ClubScorecardContent(
    loaded: ScheduleState.Loaded,
    onAction: (ClubScoreAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header is shown only when displayDate is non-null; its bottom padding is zero so it
        // sits directly above the selector.
        loaded.displayDate?.let {
            Text(
                text = it,
                style = AppTheme.typography.bodyMedium(FontWeight.Normal),
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp)
            )
        }

        // Tapping a day sends LoadIndex with its position; the new selectedIndex comes back
        // through the state rather than being held here.
        GameDaySelector(
            gameDays = loaded.gameDays,
            selectedIndex = loaded.selectedIndex,
            onItemSelected = {
                onAction(ClubScoreAction.LoadIndex(it))
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.colors.borderTransparent, RectangleShape)
        )
        // This inner state covers only the selected day's game, so an error here leaves the day
        // selector usable.
        when (val screenState = loaded.currentGameLoadingState) {
            is GameLoadingState.Loaded -> {
                val game = screenState.currentGame
                // All three flags are remembered per game.id, so they reset to false when another
                // game is shown and a sheet or dialog does not carry over.
                var openBottomSheet by remember(game.id){ mutableStateOf(false)}
                val openGameSpoilerDialog = remember(game.id){
                    mutableStateOf(false)
                }
                var openAudio by remember(game.id){ mutableStateOf(false)}
                gameCard(
                    gameScoreState = game,
                    systemWideInfo = loaded.systemWideInfo,
                    onCardClick = {
                        if (game.shouldShowGCSpoiler){
                            openGameSpoilerDialog.value = true
                        } else{
                            // Without a spoiler warning, the card opens the game centre only when
                            // the game has one and its gameType is not 12; otherwise the click
                            // does nothing.
                            if (game.hasGameCentre && game.gameType != 12){
                                onAction(ClubScoreAction.OpenGameCenter(game.id))
                            }
                        }
                    },
                    onOpenAudio = {openAudio = true}
                )
                if (openBottomSheet){
                    // The listening option closes the sheet and opens the audio modal in the same
                    // callback, so the two are never shown together.
                    ActionSheet(
                        actions = game.actions ,
                        onListeningOption = {
                            openBottomSheet = false
                            openAudio = true
                        },
                        onGameCenterSpoilerWarning = {
                            if (game.shouldShowGCSpoiler){
                                openGameSpoilerDialog.value = true
                            } else{
                                onAction(ClubScoreAction.OpenGameCenter(game.id))
                            }
                        },
                        onDismissRequest = {openBottomSheet = false}
                    )
                }
                if (openAudio){
                    // The player is given the game id converted with toInt.
                    ModalScreen(
                        modalScreenState = PlayerAction.LoadGameById(game.id.toInt()),
                        onDismissRequest = {openAudio = false}
                    )
                }
                // The spoiler dialog is composed only when hidden scores are enabled and the flag
                // is set; confirming opens the game centre, and dismissing clears the flag.
                if (loaded.systemWideInfo.isHiddenScoresEnabled){
                    if (openGameSpoilerDialog.value)
                        SpoilerAlertDialog(
                            confirmAction = { onAction(ClubScoreAction.OpenGameCenter(game.id)) },
                            onDismissRequest = {
                                openGameSpoilerDialog.value = false
                            }
                        )
                }

            }

            GameLoadingState.Idle -> {
                // This spinner is shorter than the initial one, e.g. a 260dp-wide screen gets a
                // 100dp-tall area at ratio 2.6.
                ProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.6f),
                    background = Color.Transparent
                )
            }

            GameLoadingState.Error -> ContentFailedToLoad()
        }
    }
}

@Composable
fun GameDaySelector(
    gameDays: List<GameDay>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit
) {
    // The transition targets selectedIndex, and animateFloat springs animatedIndex from the old
    // index toward the new one.
    val transition = updateTransition(selectedIndex)
    val animatedIndex by transition.animateFloat(transitionSpec = { spring() }) { it.toFloat() }
    Spacer(modifier = Modifier.height(12.dp))
    // How far the animated selection still is from the selected day
    val indicatorOffset = animatedIndex - selectedIndex
    val indicators = gameDays.map { gameDay ->
        val date = remember(gameDay.gameDate) { gameDay.gameDate.parseLocalDate() }
        val label = remember(gameDay.gameDate) {
            // Locales where isDayFirstLocale is true get "Saturday, 05 October"; others get
            // "Saturday, October 05".
            val pattern = if (isDayFirstLocale(Locale.getDefault())) "EEEE, dd MMMM" else "EEEE, MMMM dd"
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            formatter.format(date)
        }
        // The label and the resolved location or team text are joined with a comma and no space.
        val contdescValue = label + "," + gameDay.contentDescriptionLocationOrTeam.resolve()
        IndicatorItem(
            gameDay.weekDay.toIndicatorText(),
            gameDay.dayOfTheMonth.toIndicatorText(),
            gameDay.gameLocation.toIndicatorText(),
            contdescValue
        )
    }
    // The row gets both the integer selection and the fractional offset that is still animating.
    IndicatorRow(selectedIndex, indicatorOffset, indicators, onItemSelected)
}
