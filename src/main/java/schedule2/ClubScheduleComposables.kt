/*
 * Renders a club's schedule tab in Jetpack Compose from the ScheduleState exposed by
 * ClubScheduleViewModel. ClubScheduleTab collects that state and the navigation events, emits a
 * Load action for the club, and shows a loading indicator, a retry screen or MonthlySchedule.
 * MonthlySchedule lays out a lazy list (month header, then either a calendar grid or game rows,
 * then legends and month navigation) with an ad banner pinned below it, plus an optional Today
 * button and month picker drawn over it. Every user interaction flows back as a
 * ClubMonthlyScheduleAction through onAction, which the tab forwards to the view model's side
 * effects. Each game row gets its bottom-sheet entries from buildGameActions and shares its open
 * and spoiler flags with GameActionsSheet.
 */
package schedule2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.ixvenix.collectAsEffect
import app.ixvenix.StringResource as TextResource
import app.ixvenix.resolve as asString
import app.ixvenix.emit
import app.ixvenix.getCalendarColor
import app.ixvenix.hasDarkPrimaryColor as isDarkPrimary
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import app.domain.LeagueTeam
import app.gamestate2.Broadcast
import app.loading.ActionSheet
import app.loading.AdBanner
import app.loading.NetworkLogo
import app.loading.ErrorWithRetry
import app.loading.BottomSheetItem as GameAction
import app.loading.ProgressIndicator as LoadingIndicator
import app.loading.showMonthYearPicker
import app.loading.TintedContentButton as SecondaryButton
import app.loading.teamLogo as TeamLogo
import app.util2.isRtl
import app.navigation4.LocalNavHostController
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import app.spoiler.show as SpoilerAlertDialog
import streaming.StreamingByCountry
import app.theme.AppTheme
import app.theme.cappedSp
import com.google.android.gms.ads.AdSize
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import schedule3.ScheduleAction as ClubMonthlyScheduleAction
import schedule3.GameLabel
import schedule3.GameSchedule
import schedule3.ScheduleState
import java.time.YearMonth
import java.util.Locale

@Composable
fun ClubScheduleTab(
    club: LeagueTeam,
    viewModel: ClubScheduleViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current,
) {
    // key(club) discards everything remembered inside, including effects and collectors, when a
    // different club is passed in, so state and loading start fresh for the new club.
    key(club) {
        // The state is collected only while the lifecycle is at least started, so the UI
        // recomposes only while it is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Every navigation event is cast to NavigatorBase before navigating, and an event of any
        // other type throws ClassCastException here.
        viewModel.events.collectAsEffect {
            navHostController.navigateTo(it as NavigatorBase)
        }

        // Keyed on club, this initial Load runs once each time a club enters composition. It is
        // emitted on the view model's scope rather than on this effect's coroutine.
        LaunchedEffect(club) {
            viewModel.sideEffects.emit(ClubMonthlyScheduleAction.Load(club), viewModel.viewModelScope)
        }
        // Only Loaded, Loading and Empty draw anything; any other ScheduleState falls into the
        // else branch and leaves the tab blank.
        when (val state = uiState) {
            is ScheduleState.Loaded -> {
                // Every action raised inside the schedule is forwarded unchanged into the view
                // model's side effects.
                MonthlySchedule(state) { viewModel.sideEffects.emit(it, viewModel.viewModelScope) }
            }
            ScheduleState.Loading ->
                LoadingIndicator(Modifier.fillMaxSize())
            // Retrying from the empty screen sends the same Load(club) action as the initial
            // effect.
            ScheduleState.Empty -> {
                ErrorWithRetry(
                    modifier = Modifier
                        .background(AppTheme.colors.surfaceSecondary)
                        .fillMaxSize()
                ) {
                    viewModel.sideEffects.emit(ClubMonthlyScheduleAction.Load(club), viewModel.viewModelScope)
                }
            }

            else -> {}
        }
    }
}


/**
 * Builds the scrolling schedule for one loaded month. Both calendar and list modes share the
 * header and the month navigation, and the ad banner sits outside the list so it never scrolls
 * away.
 */
@Composable
fun MonthlySchedule(
    loaded: ScheduleState.Loaded,
    onAction: (ClubMonthlyScheduleAction) -> Unit,
) {
    // with(loaded) lets the body read the state's fields, such as team, the game lists, the view
    // mode, the month boundaries and the previous and next months, without qualification.
    with(loaded) {
        Box(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surfacePrimary)
        ) {
            // The picker's open flag is local UI state, not part of ScheduleState. It is cleared
            // both when a month is selected and when the picker is dismissed.
            var openMonthDialog by remember { mutableStateOf(false) }
            // This is the same getCalendarColor that CalendarDay uses for home cells, passed into
            // HomeAwayLegend so the legend's home dot uses that colour.
            val homeColor = team.getCalendarColor()
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the list all the height the ad banner leaves, so the banner
                // stays at the bottom. The 60 dp bottom padding lets the last item scroll above
                // the Today button, which floats 56 dp up from the Box's bottom.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentPadding = PaddingValues(bottom = 60.dp)
                ) {
                    item {
                        MonthHeader(
                            loaded = loaded,
                            onAction = onAction,
                            onMonthClick = { openMonthDialog = true }
                        )
                    }
                    // Calendar mode shows the legend, the month grid and then the home/away
                    // legend. List mode never shows the home/away legend.
                    if (isCalendarView) {
                        item {
                            ScheduleLegend()
                        }
                        item {
                            CalendarMonthView(loaded, onAction)
                        }
                        // Add team-specific legend
                        item {
                            HomeAwayLegend(homeColor = homeColor)
                        }
                    } else {
                        // When both lists are empty, a single placeholder item replaces the game
                        // rows. Otherwise upcoming games are listed before finished ones.
                        if (finishedGames.isEmpty() && futureGames.isEmpty()) {
                            item { NoGamesComposable() }
                        } else {
                            // Show future games first (upcoming)
                            items(futureGames) { gameSchedule ->
                                GameScheduleItem(
                                    gameSchedule = gameSchedule,
                                    onOpenGC = { openGameCenter(gameSchedule, onAction) },
                                    onTicketsClicked = { onAction(ClubMonthlyScheduleAction.OpenTickets(it)) }
                                )
                            }

                            // Show completed games after future games
                            if (finishedGames.isNotEmpty()) {
                                // The separator appears only when upcoming games sit above the
                                // finished ones, so a month with only finished games starts
                                // straight with them.
                                if (futureGames.isNotEmpty()) {
                                    // Add a separator to clearly demarcate the section
                                    item {
                                        CompletedGamesLabel()
                                    }
                                }

                                // Only finished games pass isHideScoresEnabled as the spoiler
                                // flag. Upcoming rows keep the default false and open Game Center
                                // directly when tapped.
                                items(finishedGames) { gameSchedule ->
                                    GameScheduleItem(
                                        gameSchedule = gameSchedule,
                                        shouldShowGCSpoilerAlert = isHideScoresEnabled,
                                        onOpenGC = { openGameCenter(gameSchedule, onAction) },
                                        onTicketsClicked = { onAction(ClubMonthlyScheduleAction.OpenTickets(it)) }
                                    )
                                }
                            }
                        }
                        // In list mode the legend follows the games, or follows the placeholder
                        // when there are none.
                        item {
                            ScheduleLegend()
                        }
                    }
                    // Month navigation is the last list item in both modes, so it is reached only
                    // by scrolling to the end.
                    item {
                        MonthNavigation(
                            prevMonth = prevMonth,
                            nextMonth = nextMonth,
                            onAction = onAction
                        )
                    }
                }
                // Ad unit: network code, optional lower-case team prefix, then the schedule slot
                val adUnitId = StringBuilder("/AD_NETWORK_CODE/").apply {
                    // For a team whose triCode is "ABC", the ID becomes
                    // "/AD_NETWORK_CODE/abc_AD_UNIT_PATH/schedule"; with a null team the prefix is
                    // skipped. Locale.ROOT keeps the lowercasing the same whatever the device
                    // locale is.
                    team?.let { append(it.triCode.lowercase(Locale.ROOT) + "_") }
                    append("AD_UNIT_PATH/schedule")
                }.toString()
                // The banner sits under the weighted list inside the Column and uses the ID
                // derived for the current team.
                AdBanner.AdBannerContent(AdSize.BANNER, adUnitId)
            }
            // TodayButton is a BoxScope extension, so it must be called here in the Box, where it
            // overlays both the list and the banner.
            if (showTodayButton) {
                TodayButton(
                    onAction = onAction,
                    loaded = loaded
                )
            }
            // The picker offers only months between pastMonthBoundary and futureMonthBoundary.
            // Choosing one emits LoadMonth and closes the picker.
            if (openMonthDialog) {
                showMonthYearPicker(
                    selectedMonth = currentMonth,
                    pastBoundary = pastMonthBoundary,
                    futureBoundary = futureMonthBoundary,
                    onSelect = {
                        onAction(ClubMonthlyScheduleAction.LoadMonth(it))
                        openMonthDialog = false
                    },
                    onDismissRequest = { openMonthDialog = false }
                )
            }
        }
    }
}

/**
 * Draws the network logos in a row, each 30 dp wide and as tall as the row, with a 1 dp divider
 * padded 6 dp on each side between neighbours. For example, three broadcasts give logo, divider,
 * logo, divider, logo. An empty list gives an empty row, which GameScheduleItem hides.
 */
@Composable
fun BroadcastList(
    broadcasts: List<Broadcast>,
    modifier: Modifier
) {
    Row(modifier) {
        broadcasts.forEachIndexed { index, item ->
            NetworkLogo(
                networkType = item,
                modifier = Modifier
                    .width(30.dp)
                    .fillMaxHeight()
            )
            // There is no divider after the last logo; a single broadcast draws none.
            if (index != broadcasts.lastIndex) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(AppTheme.colors.tableDivider)
                )
            }
        }
    }
}

/**
 * Shows the action sheet only while the caller-owned open flag is set and there is at least one
 * action. Because both flags are MutableState held by the caller, the row's more button and the
 * spoiler dialog read and write the same values as the sheet.
 */
@Composable
fun GameActionsSheet(
    actions: List<GameAction>,
    openBottomSheet: MutableState<Boolean>,
    openGameSpoilerDialog: MutableState<Boolean>,
    shouldShowGCSpoilerAlert: Boolean = false,
    onOpenGC: () -> Unit
) {
    if (openBottomSheet.value && actions.isNotEmpty()) {
        ActionSheet(
            actions = actions,
            onGameCenterSpoilerWarning = {
                if (shouldShowGCSpoilerAlert) {
                    openGameSpoilerDialog.value = true
                } else {
                    onOpenGC()
                }
            },
            onDismissRequest = { openBottomSheet.value = false }
        )
    }
}

/**
 * A fixed legend of three entries (Preseason, Playoffs and SpecialEvent) in body-medium text, 12
 * dp apart, with a 24 dp gap after the last one.
 */
@Composable
fun ScheduleLegend() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 24.dp)
    ) {
        ScheduleLegendItem(
            scheduleLegend = GameLabel.Preseason,
            textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal)
        )
        Spacer(Modifier.height(12.dp))
        ScheduleLegendItem(
            scheduleLegend = GameLabel.Playoffs(TextResource(R.string.club_schedule_stanley_cup_playoffs_legend)),
            textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal)
        )
        Spacer(Modifier.height(12.dp))
        ScheduleLegendItem(
            scheduleLegend = GameLabel.SpecialEvent(TextResource(R.string.club_schedule_nhl_events_legend)),
            textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal)
        )
        Spacer(Modifier.height(24.dp))

    }
}

/**
 * Draws one legend entry as a coloured bar followed by the label's resolved string on one
 * ellipsized line. The when expression picks the bar colour for each GameLabel case. Home uses
 * homeColor, which defaults to surfacePrimary, so only callers that pass a team colour (such as
 * HomeAwayLegend) draw a team-coloured home bar.
 */
@Composable
fun ScheduleLegendItem(
    scheduleLegend: GameLabel,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.labelLarge(FontWeight.Normal),
    homeColor: Color = AppTheme.colors.surfacePrimary
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colorDot = when (scheduleLegend) {
            is GameLabel.Playoffs -> AppTheme.colors.textSecondary
            GameLabel.Preseason -> AppTheme.colors.textTertiary
            is GameLabel.SpecialEvent -> AppTheme.colors.utilityAccent
            is GameLabel.Away -> AppTheme.colors.surfaceSecondary
            is GameLabel.Home -> homeColor
        }
        // CircleShape on a 4 by 16 dp box rounds both short ends fully, giving a thin pill rather
        // than a dot.
        Box(
            modifier = Modifier
                .size(4.dp, 16.dp)
                .background(color = colorDot, shape = CircleShape)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = scheduleLegend.stringResource.asString(),
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

/**
 * A pill-shaped button (100 percent corner radius) anchored at the bottom centre of the enclosing
 * Box. Tapping it emits Load with the loaded team, the same action the tab sends for its initial
 * load.
 */
@Composable
fun BoxScope.TodayButton(
    onAction: (ClubMonthlyScheduleAction) -> Unit,
    loaded: ScheduleState.Loaded
) {
    Button(
        modifier = Modifier
            .padding(bottom = 56.dp)
            .align(Alignment.BottomCenter),
        onClick = { onAction(ClubMonthlyScheduleAction.Load(loaded.team)) },
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.utilityPrimary,
            contentColor = AppTheme.colors.textInverted
        )
    ) {
        Text("Today")
    }
}

/**
 * A 64 dp tall separator row. Two 1 dp lines with equal weight flank the label, so the label stays
 * centred at any width.
 */
@Composable
fun CompletedGamesLabel() {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.surfacePrimary)
            .fillMaxWidth()
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(1.dp)
                .weight(1f)
                .background(AppTheme.colors.textSecondary)
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.club_schedule_completed_games),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.labelLarge(FontWeight.Bold)
        )
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .height(1.dp)
                .weight(1f)
                .background(AppTheme.colors.textSecondary)
        )
    }
}

/**
 * Two equally weighted buttons with 12 dp gaps around them. Each button is disabled when its month
 * is null, and the click handler also checks for null, so a null month never emits LoadMonth.
 */
@Composable
fun MonthNavigation(
    prevMonth: YearMonth?,
    nextMonth: YearMonth?,
    onAction: (ClubMonthlyScheduleAction) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        SecondaryButton(
            modifier = Modifier.weight(1f),
            enabled = prevMonth != null,
            onClick = { prevMonth?.let { onAction(ClubMonthlyScheduleAction.LoadMonth(it)) } }
        ) {
            Text("Previous")
        }
        Spacer(modifier = Modifier.width(12.dp))
        SecondaryButton(
            modifier = Modifier.weight(1f),
            enabled = nextMonth != null,
            onClick = { nextMonth?.let { onAction(ClubMonthlyScheduleAction.LoadMonth(it)) } }
        ) {
            Text("Next")
        }
        Spacer(modifier = Modifier.width(12.dp))
    }
}

/**
 * Emits OpenGameCenter(id) only when the actions exist, gameCentre is non-null and non-empty, and
 * the game has an id. If any of these is missing, nothing happens.
 */
fun openGameCenter(gameSchedule: GameSchedule, onAction: (ClubMonthlyScheduleAction) -> Unit) {
    gameSchedule.actions?.let { actions ->
        actions.gameCentre?.let { gameCentre ->
            if (gameCentre.isNotEmpty()) {
                gameSchedule.id?.let { id ->
                    onAction(ClubMonthlyScheduleAction.OpenGameCenter(id))
                }
            }
        }
    }
}

/**
 * Builds the bottom-sheet entries for one game in a fixed order: Game Center, at most one recap,
 * tickets, then streaming. The list is remembered against gameSchedule, so it is rebuilt only when
 * an unequal schedule value arrives.
 */
@Composable
fun buildGameActions(gameSchedule: GameSchedule): List<GameAction> =
    remember(gameSchedule) {
        buildList {
            val actions = gameSchedule.actions
            val gameId = gameSchedule.id
            // Precondition: a game with a gameCentre value must have a non-null id, or gameId!!
            // throws. The entry is added even when gameCentre is an empty string.
            if (actions?.gameCentre != null) {
                add(
                    GameAction.GameCenter(
                        isFuture = gameSchedule.gameState?.isUpcomingGame() ?: false,
                        gameId = gameId!!
                    )
                )
            }
            // When isRtl holds for the default locale and threeMinRecapFr is non-empty, that URL
            // is used; otherwise threeMinRecap is used. Either way, at most one recap entry is
            // added.
            if (isRtl(Locale.getDefault()) && !actions?.threeMinRecapFr.isNullOrEmpty()) {
                actions?.threeMinRecapFr?.let { recap ->
                    val videoId = recap.toUri().getQueryParameter("videoID")
                    // The video ID is read from the "videoID" query parameter, so a URL ending in
                    // "?videoID=123" gives "123". A URL without that parameter adds no recap.
                    if (videoId != null) {
                        add(GameAction.GameRecap(videoId))
                    }
                }
            } else {
                actions?.threeMinRecap?.let { recap ->
                    val videoId = recap.toUri().getQueryParameter("videoID")
                    if (videoId != null) {
                        add(GameAction.GameRecap(videoId))
                    }
                }
            }
            // The Tickets entry needs both a home game and a non-null tickets URL, which is parsed
            // into a Uri.
            if (gameSchedule.homeGame && actions != null) {
                actions.tickets?.let {
                    add(GameAction.Tickets(it.toUri()))
                }
            }
            val streamingByCountry = gameSchedule.streamingByCountry
            // Any streamingByCountry value other than NONE adds a streaming entry, and this again
            // requires a non-null id.
            if (streamingByCountry != StreamingByCountry.NONE) {
                add(
                    GameAction.Streaming(
                        gameId = gameId!!,
                        streamingByCountry = streamingByCountry
                    )
                )
            }
        }
    }


/**
 * A two-entry legend for calendar mode. The home bar takes the team's calendar colour, and the
 * away bar takes surfaceSecondary from ScheduleLegendItem.
 */
@Composable
fun HomeAwayLegend(homeColor: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 24.dp)
    ) {
        ScheduleLegendItem(
            scheduleLegend = GameLabel.Home(TextResource(R.string.club_schedule_home)),
            textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal),
            homeColor = homeColor
        )
        Spacer(Modifier.height(12.dp))
        ScheduleLegendItem(
            scheduleLegend = GameLabel.Away(TextResource(R.string.club_schedule_away)),
            textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal)
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * One square calendar cell with equal weight in its row. Home games fill it with the team's
 * calendar colour, and other games fill it with surfaceSecondary. The whole cell is clickable, and
 * it shows the day number at top-start, the opponent code in the centre and the score at the
 * bottom.
 */
@Composable
fun RowScope.CalendarDay(
    teamTriCode: String,
    date: Int,
    score: String,
    isHomeGame: Boolean,
    homeTeam: LeagueTeam,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f)
            .background(
                color = if (isHomeGame) {
                    homeTeam.getCalendarColor()
                } else {
                    AppTheme.colors.surfaceSecondary
                },
                shape = RoundedCornerShape(4.dp)
            )
            .clickable { onClick() }
    ) {
        // The calendar color is light (the secondary) for a team with a dark primary and dark (the
        // primary) otherwise; the text is inverted where the theme's usual text would match it.
        val textColor = if (isHomeGame &&
            (homeTeam.isDarkPrimary() && isSystemInDarkTheme() || !homeTeam.isDarkPrimary() && !isSystemInDarkTheme())
        ) {
            // For example, a dark-primary team in dark theme, or a light-primary team in light
            // theme, gets inverted text; the other two combinations, and every away cell, use
            // textPrimary.
            AppTheme.colors.textInverted
        } else {
            AppTheme.colors.textPrimary
        }
        Text(
            text = date.toString(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(4.dp, 2.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelSmall(FontWeight.Normal).copy(fontSize = 8.cappedSp())
        )
        Text(
            text = teamTriCode,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelLarge(FontWeight.Normal).copy(fontSize = 12.cappedSp())
        )
        Text(
            text = score,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 2.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelSmall(FontWeight.Normal).copy(fontSize = 8.cappedSp())
        )
    }
}

/**
 * Lays out one game row with ConstraintLayout: date and weekday, home/away label, opponent logo
 * and code, result labels, an optional more button, a tickets button, broadcasts and regional
 * notes. Tapping the row either opens Game Center or, when spoiler alerts apply, toggles the
 * spoiler dialog. The bottom sheet and the dialog share the state remembered here.
 */
@Composable
fun GameScheduleItem(
    gameSchedule: GameSchedule,
    shouldShowGCSpoilerAlert: Boolean = false,
    onOpenGC: () -> Unit,
    onTicketsClicked: (String) -> Unit = {},
) {
    val openGameSpoilerDialog = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp)
            .clickable {
                if (shouldShowGCSpoilerAlert) {
                    openGameSpoilerDialog.value = !openGameSpoilerDialog.value
                } else {
                    onOpenGC()
                }

            }
    ) {
        val (
            legendItem,
            dateText,
            weekDayText,
            opponentLogo,
            homeAwayText,
            triCodeText,
            resultText,
            moreButton,
            scoreText,
            ticketsButton,
            broadcastList,
            notesText
        ) = createRefs()
        // The tickets button hangs from this barrier, 12 dp below whichever of the top-block
        // elements reaches lowest, so it never overlaps a taller date or result stack.
        val actionsBarrier = createBottomBarrier(
            dateText,
            weekDayText,
            opponentLogo,
            homeAwayText,
            triCodeText,
            scoreText,
            resultText,
            moreButton,
            margin = 12.dp
        )
        // Broadcasts start 8 dp below the primary result text.
        val resultBarrier = createBottomBarrier(resultText, margin = 8.dp)
        // The opponent code ends at the midpoint, and the results start 40 percent in from the
        // end. On a 360 dp wide row, the code ends at 180 dp and the results begin at 216 dp from
        // the start.
        val centerGuideline = createGuidelineFromStart(0.5f)
        val resultGuideline = createGuidelineFromEnd(0.4f)

        // The more button sets this flag and GameActionsSheet clears it on dismiss.
        val openBottomSheet = remember { mutableStateOf(false) }
        val actions = buildGameActions(gameSchedule)

        // The legend is optional. When it is absent, the logo and the more button attach to the
        // parent's top instead of to legendItem.
        gameSchedule.legend?.let { legend ->
            ScheduleLegendItem(
                scheduleLegend = legend,
                modifier = Modifier.constrainAs(legendItem) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
        }
        // The date has a fixed 64 dp width, so the home/away label that starts at its end lines up
        // across rows.
        Text(
            text = gameSchedule.date,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodyLarge(FontWeight.Bold),
            modifier = Modifier
                .width(64.dp)
                .constrainAs(dateText) {
                    start.linkTo(parent.start)
                    top.linkTo(opponentLogo.top)
                }
        )
        Text(
            text = gameSchedule.weekDay,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.labelLarge(FontWeight.Normal),
            modifier = Modifier.constrainAs(weekDayText) {
                start.linkTo(dateText.start)
                top.linkTo(dateText.bottom)
            }
        )
        Text(
            text = if (gameSchedule.homeGame) {
                stringResource(R.string.club_schedule_home_game_label)
            } else {
                stringResource(R.string.club_schedule_away_game_label)
            },
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.labelLarge(FontWeight.Normal),
            modifier = Modifier
                .width(24.dp)
                .constrainAs(homeAwayText) {
                    start.linkTo(dateText.end)
                    top.linkTo(opponentLogo.top)
                    bottom.linkTo(opponentLogo.bottom)
                }
        )
        // The logo is anchored by its end to the code's start, so the logo and the code together
        // sit just left of the centre guideline.
        TeamLogo(
            modifier = Modifier
                .size(32.dp)
                .constrainAs(opponentLogo) {
                    top.linkTo(if (gameSchedule.legend != null) legendItem.bottom else parent.top)
                    end.linkTo(triCodeText.start)
                },
            team = gameSchedule.opponent
        )
        Text(
            text = gameSchedule.opponent.triCode,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.labelLarge(FontWeight.Normal),
            modifier = Modifier
                .width(36.dp)
                .constrainAs(triCodeText) {
                    end.linkTo(centerGuideline)
                    top.linkTo(opponentLogo.top)
                    bottom.linkTo(opponentLogo.bottom)
                }
        )
        Text(
            text = gameSchedule.primaryLabel.asString(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodyLarge(FontWeight.Bold),
            modifier = Modifier.constrainAs(resultText) {
                start.linkTo(resultGuideline)
                top.linkTo(opponentLogo.top)
            }
        )
        // A null secondary label still takes a slot, as an empty string, between the result text
        // and the more button.
        Text(
            text = gameSchedule.secondaryLabel?.asString() ?: "",
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.bodyLarge(FontWeight.Bold),
            modifier = Modifier.constrainAs(scoreText) {
                start.linkTo(resultText.start)
                top.linkTo(resultText.bottom)
                end.linkTo(moreButton.start)
                bottom.linkTo(opponentLogo.bottom)
            }
        )
        // The more button is drawn only when buildGameActions produced at least one entry.
        if (actions.isNotEmpty()) {
            IconButton(
                onClick = { openBottomSheet.value = true },
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(moreButton) {
                        top.linkTo(if (gameSchedule.legend != null) legendItem.bottom else opponentLogo.top)
                        end.linkTo(parent.end)
                    }
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
        // The tickets button is Gone when there is no tickets URL. Unlike the sheet's Tickets
        // entry, it does not depend on homeGame, and it passes the raw URL string to
        // onTicketsClicked.
        SecondaryButton(
            modifier = Modifier.constrainAs(ticketsButton) {
                top.linkTo(actionsBarrier)
                start.linkTo(parent.start)
                visibility = if (gameSchedule.actions?.tickets != null) Visibility.Visible else Visibility.Gone
            },
            onClick = { gameSchedule.actions?.tickets?.let(onTicketsClicked) }
        ) {
            Text("Tickets")
        }
        // A null broadcast list is drawn as empty, and the constraint hides it when the list is
        // null or empty.
        BroadcastList(
            broadcasts = gameSchedule.nationalBroadcast ?: emptyList(),
            modifier = Modifier.constrainAs(broadcastList) {
                start.linkTo(resultText.start)
                top.linkTo(resultBarrier)
                visibility = if (gameSchedule.nationalBroadcast.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
            }
        )
        // The regional text is hidden only when it is null, so an empty string still takes a line
        // under the broadcasts.
        Text(
            text = gameSchedule.regionalBroadcasts ?: "",
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.bodyMedium(FontWeight.Normal),
            modifier = Modifier.constrainAs(notesText) {
                start.linkTo(resultText.start)
                top.linkTo(broadcastList.bottom)
                visibility = if (gameSchedule.regionalBroadcasts == null) Visibility.Gone else Visibility.Visible
            }
        )

        GameActionsSheet(
            actions,
            openBottomSheet,
            openGameSpoilerDialog,
            shouldShowGCSpoilerAlert,
            onOpenGC
        )
        // The dialog appears only while spoiler alerts apply and either the row tap or the sheet's
        // Game Center entry has set the flag. Confirming opens Game Center.
        if (shouldShowGCSpoilerAlert && openGameSpoilerDialog.value) {
            SpoilerAlertDialog(
                confirmAction = { onOpenGC() },
                onDismissRequest = { openGameSpoilerDialog.value = false }
            )
        }
    }
}

/**
 * A square, bordered cell in surfacePrimary with the same weight and aspect ratio as CalendarDay,
 * so it fits the same rows. A null date draws the cell with no number.
 */
@Composable
fun RowScope.EmptyDay(
    date: Int? = null
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f)
            .background(
                color = AppTheme.colors.surfacePrimary,
                shape = RoundedCornerShape(4.dp)
            )
            .border(BorderStroke(1.dp, AppTheme.colors.borderOpaque), RoundedCornerShape(4.dp))
    ) {
        Text(
            text = date?.toString() ?: "",
            modifier = Modifier.padding(4.dp, 2.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.labelSmall(FontWeight.Normal).copy(fontSize = 8.cappedSp())
        )
    }
}
