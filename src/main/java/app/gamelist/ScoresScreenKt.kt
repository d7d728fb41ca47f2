/*
 * Shows a scores screen with one page of games per date in a horizontal pager, under a top bar, a
 * scrollable date row and an optional odds card. ScoresScreen collects the view model state, sends
 * Init when its lifecycle observer is attached and Reload on resume when content is loaded, then
 * shows loading, content or error. ScoresDateContent keeps the pager and a remembered date in step
 * with the loaded date, and ScoresPager reports each current-page change back as a
 * LoadByCardSwiping event. User input is passed to the view model as ScheduleEvent values, and the
 * rendered state comes back through the collected state flow.
 */
package app.gamelist

import analytics.events.NavItem
import analytics.events.TextParam
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdSize
import app.util.trackScreenView
import app.audio.ui.BarIndicators.ClickableBar
import app.audio.ui.ModalScreen
import app.calendar.DatePickerSheet
import app.loading.GameScoreState
import app.domain.OddsPartner
import app.domain.SystemWideInfo
import app.ixvenix.collectAsEffect
import app.games.ui.GameList
import app.loading.AnimatedActionButton
import app.loading.AdBanner.AdBannerContent
import app.loading.ThemedSwitch
import app.loading.ErrorMessage
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.schedule2.ScheduleState as PageState
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import schedule4.ScheduleState
import schedule4.ScheduleEvent
import schedule4.ScoresViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel

/**
 * Shows a fixed-size banner ad stretched to full width on the primary surface colour; the caller
 * chooses its position through the modifier, as ScoresDateContent does with bottom alignment.
 */
@Composable
fun AdBanner(
    modifier: Modifier,
) {
    AdBannerContent(
        adSize = AdSize.BANNER,
        adUnitId = "/AD_NETWORK_CODE/AD_UNIT/scores",
        modifier = modifier.fillMaxWidth().background(AppTheme.colors.surfacePrimary),
    )
}


/**
 * Shows each loaded page by its state type and reports the pager's current page to the caller,
 * which is how swiping asks for more data.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ScoresPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    loaded: ScheduleState.Loaded,
    onAction: (ScheduleEvent) -> Unit
) {
    // Keyed on both the pager state and the callback, so the collection restarts if either
    // instance changes.
    LaunchedEffect(pagerState, onAction) {
        // snapshotFlow emits the current value on start and then only on distinct changes. The
        // starting page is reported too, and a swipe from page 1 to page 2 sends
        // LoadByCardSwiping(2) once.
        snapshotFlow { pagerState.currentPage }.collectLatest { currentPage ->
            onAction(ScheduleEvent.LoadByCardSwiping(currentPage))
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Keying pages by their date keeps each page's composed state tied to its date when the
        // pages list shifts; an index outside the list falls back to an empty key.
        HorizontalPager(
            state = pagerState,
            pageSpacing = 16.dp,
            key = { index -> loaded.pages.getOrNull(index)?.date ?: "" },
        ) { page ->
            when (val pageState = loaded.pages[page]) {
                is PageState.Empty -> ProgressIndicator(modifier = Modifier.fillMaxSize())
                is PageState.Page -> ScoresList(
                    pageState.games,
                    loaded.systemWideInfo,
                    onAction
                )

                is PageState.Error -> ErrorMessage(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                )
                else -> {} // Nothing to show
            }
        }
    }
}

/**
 * Centres the "no games" text in a full-size box that can scroll vertically. ScoresList uses it in
 * place of the game list when a page has no games.
 */
@Composable
internal fun NoGamesMessage() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.no_games_today),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.bodyLarge(FontWeight.Normal)
        )
    }
}

/**
 * Shows the odds source logo with a switch, followed by a divider that is emitted into the
 * caller's layout beneath the row.
 */
@Composable
fun OddsCard(
    oddsPartner: OddsPartner, isOddsOn: Boolean, onAction: (ScheduleEvent) -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()
    // Recomputed only when the partner id or the system theme changes. Three ids have separate
    // light and dark drawables, one id uses a single drawable for both themes, and any other id
    // gets a fixed fallback drawable.
    val oddsPartnerImage = remember(oddsPartner.id, isDarkTheme) {
        when (oddsPartner.id) {
            1L -> R.drawable.bet365_light_mode
            9L -> if (isDarkTheme) R.drawable.draftkings_dark else R.drawable.draftkings_light
            10L -> if (isDarkTheme) R.drawable.fanduel_dark else R.drawable.fanduel_light
            8L -> if (isDarkTheme) R.drawable.sportradar_dark_nopadding else R.drawable.sportradar_light_nopadding
            else -> R.drawable.sportradar_dark_nopadding
        }
    }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppTheme.colors.surfacePrimary)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = stringResource(R.string.odds_from),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.labelLarge(FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Image(
                painter = painterResource(oddsPartnerImage),
                contentDescription = null,
                modifier = Modifier.wrapContentWidth().padding(start = 2.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.show_odds),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.labelLarge(FontWeight.Medium)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The new checked value is ignored; the switch only sends SwitchOddsToggle with the
            // partner. The displayed position changes only once the state's odds flag changes.
            ThemedSwitch(
                checked = isOddsOn,
                onCheckedChange = {
                    onAction(ScheduleEvent.SwitchOddsToggle(oddsPartner))
                },
            )
        }
    }
    HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp), color = AppTheme.colors.borderSoft)
}

/**
 * The calendar and audio flags are remembered inside the actions slot. After the bar, this
 * function also emits the date row and odds card into the caller's column, so they stack below the
 * title.
 */
@Composable
fun ScoresAppBar(state: ScheduleState, onAction: (ScheduleEvent) -> Unit) {
    SimpleTitleAppBar(
        title = stringResource(R.string.scores),
        modifier = Modifier.padding(start = 16.dp),
        actions = {
            var openCalendarBottomSheet by remember { mutableStateOf(false) }
            var openAudioDialog by remember { mutableStateOf(false) }
            Icon(
                painter = painterResource(R.drawable.ic_calendar_month_light),
                contentDescription = stringResource(R.string.scores_calendar_accessibility),
                modifier = Modifier
                    .clickable { openCalendarBottomSheet = true }
                    .testTag("CalendarButton"),
            )
            Spacer(Modifier.width(12.dp))
            val loaded = state as? ScheduleState.Loaded
            if (loaded != null && loaded.isExoPlayerPlaying) {
                // While the player is playing, the animated bar replaces the headphones icon. Both
                // open the same audio dialog, and the two test tags tell the variants apart.
                ClickableBar(
                    contentDescription = stringResource(R.string.scores_audio_accessibility),
                    testTag = "RadioButtonActive",
                    onClick = { openAudioDialog = true },
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_headphones),
                    contentDescription = stringResource(R.string.scores_audio_accessibility),
                    modifier = Modifier
                        .clickable { openAudioDialog = true }
                        .testTag("RadioButtonInactive"),
                )
            }
            val selectedDate = loaded?.date
            if (openCalendarBottomSheet && selectedDate != null) {
                // The sheet needs a loaded, non-null date to start from. Confirming sends
                // LoadByDay for the picked date with the flag false and closes the sheet;
                // dismissing only closes it.
                DatePickerSheet(
                    selectedDate = selectedDate,
                    onDismiss = {
                        openCalendarBottomSheet = false
                    },
                    onComplete = { newDate ->
                        onAction(ScheduleEvent.LoadByDay(newDate, false))
                        openCalendarBottomSheet = false
                    },
                )
            }
            if (loaded != null && openAudioDialog) {
                // The audio modal is shown only while the state is Loaded, even if the flag is
                // already set.
                ModalScreen(
                    onDismissRequest = {
                        openAudioDialog = false
                    },
                )
            }
        })

    val loaded = state as? ScheduleState.Loaded
    // The date row and the odds card are only shown once the schedule days are available
    if (loaded?.gameWeek != null) {
        DateRow(loaded = loaded, onAction = onAction)
        // The odds card needs both the per-screen flag and a non-null partner. The switch reflects
        // the system-wide odds setting, not a per-screen one.
        if (loaded.showOddsForThisScreen) {
            loaded.oddsPartner?.let { oddsPartner ->
                OddsCard(oddsPartner, loaded.systemWideInfo.isOddsTurnedOn, onAction)
            }
        }
    }
}


/**
 * Reconciles two dates: loaded.date from the view model and currentDate, which is remembered by
 * ScoresScreen. When they differ, the loaded date is copied into currentDate, and the keyed effect
 * then moves the pager to the matching page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScoresDateContent(
    loaded: ScheduleState.Loaded,
    currentDate: String,
    onDateChangeForScrollingCal: (String) -> Unit,
    pagerState: PagerState,
    viewModel: ScoresViewModel
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // Tags the screen view with the remembered date as the date_viewed parameter.
        trackScreenView(
            NavItem.CustomNav(
                "league scores",
                listOf(TextParam.PairedTextParam("date_viewed", currentDate)),
            )
        )

        // Runs again only when the remembered date changes. It looks up the page whose date equals
        // the loaded date and jumps to it without animation.
        LaunchedEffect(currentDate) {
            val newPageIndex = loaded.pages.indexOfFirst { it.date == loaded.date }
            pagerState.scrollToPage(newPageIndex)
        }

        // Example: the view model loads date D while currentDate is still C. This writes D through
        // the callback, the next composition passes D, and the effect above restarts and scrolls
        // to D's page.
        if (currentDate != loaded.date) {
            loaded.date?.let { onDateChangeForScrollingCal(it) }
        }

        ScoresPager(pagerState = pagerState, loaded = loaded, onAction = { viewModel.onTeamListAction(it) })
        if (loaded.shouldShowTodayButton) {
            // Requests today's date as an ISO yyyy-MM-dd string from LocalDate.toString, through
            // the same LoadByDay event the calendar sheet uses.
            AnimatedActionButton(
                calendarSelection = true,
                buttonText = stringResource(R.string.scores_today),
                onAction = { viewModel.onTeamListAction(ScheduleEvent.LoadByDay(LocalDate.now().toString(), false)) },
            )
        }

        // The ad and the refresh indicator share the bottom alignment. The indicator is declared
        // later, so it draws over the ad while refreshing, fading in and out over 100 ms.
        AdBanner(modifier = Modifier.align(Alignment.BottomCenter))
        AnimatedVisibility(
            visible = loaded.isRefreshing,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(animationSpec = tween(durationMillis = 100)),
            exit = fadeOut(animationSpec = tween(durationMillis = 100)),
        ) {
            ProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Entry point of the screen. It wires the view model's state, navigation actions and lifecycle
 * events to the bar and to the content chosen by state type.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScoresScreen(
    viewModel: ScoresViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each destination the view model emits on its actions flow is passed to the nav controller.
    viewModel.actions.collectAsEffect { destination -> navController.navigateTo(destination) }
    // The pager starts on page 1. Its page count is read from the state, so it follows the loaded
    // page list and is 0 in any other state.
    val pagerState = rememberPagerState(initialPage = 1) {
        (state as? ScheduleState.Loaded)?.pages?.size ?: 0
    }
    // Starts as today's ISO date string and is updated only through ScoresDateContent's
    // date-change callback.
    var selectedScrollingCalendarDate by remember { mutableStateOf(LocalDate.now().toString()) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is registered for the current lifecycle owner and removed when the owner
    // changes or the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // A newly added lifecycle observer is replayed the events up to the owner's
                // current state. So Init is sent when the observer is added even if the owner was
                // created earlier, and ON_RESUME also follows when the owner is already resumed.
                Lifecycle.Event.ON_CREATE -> viewModel.onTeamListAction(ScheduleEvent.Init)
                // On resume, a reload is sent only when the observed state is Loaded; resuming
                // during loading or error sends nothing.
                Lifecycle.Event.ON_RESUME -> if (state is ScheduleState.Loaded) {
                    viewModel.onTeamListAction(ScheduleEvent.Reload)
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        ScoresAppBar(state = state, onAction = viewModel::onTeamListAction)

        // Loading fills the area with a spinner, Loaded shows the pager content, and Error offers
        // a retry that sends Reload. Any other state type shows nothing below the bar.
        when (val currentState = state) {
            is ScheduleState.Loading -> {
                ProgressIndicator(modifier = Modifier.fillMaxSize())
            }

            is ScheduleState.Loaded -> {
                ScoresDateContent(
                    loaded = currentState,
                    currentDate = selectedScrollingCalendarDate,
                    onDateChangeForScrollingCal = { newDate ->
                        selectedScrollingCalendarDate = newDate
                    },
                    pagerState = pagerState,
                    viewModel = viewModel
                )
            }

            is ScheduleState.Error -> {
                ErrorWithRetry(
                    modifier = Modifier.fillMaxSize(),
                    onTryAgain = { viewModel.onTeamListAction(ScheduleEvent.Reload) },
                )
            }

            else -> Unit
        }
    }
}

/**
 * Shows the scrollable list of dates and scrolls it so the selected date stays in view, using the
 * rules in the effect below.
 */
@Composable
fun DateRow(loaded: ScheduleState.Loaded, onAction: (ScheduleEvent) -> Unit) {
    // The list starts positioned at the selected date's index.
    val listState = rememberLazyListState(loaded.dateIndex)
    LaunchedEffect(loaded.date) {
        // When the today button is shown, visibility of the selected date is not checked and the
        // row only scrolls by the trailing-edge rule or a calendar selection.
        val checkVisibility = !loaded.shouldShowTodayButton
        // If nothing has been laid out yet, no visible items can be measured, so the row is not
        // scrolled.
        if (listState.layoutInfo.visibleItemsInfo.isEmpty()) return@LaunchedEffect
        val firstVisibleIndex = listState.layoutInfo.visibleItemsInfo[0].index
        // The second-to-last visible item is treated as the trailing edge, so the last, possibly
        // partly clipped, item is ignored; with a single visible item that item is used.
        val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo[(listState.layoutInfo.visibleItemsInfo.size - 2).coerceAtLeast(0)].index
        val selectedIndex = loaded.dateIndex
        val selectedNotVisible = checkVisibility &&
            listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex } == null
        // Example: items 3 to 8 are visible, so the trailing edge is 7. Selecting 5 causes no
        // scroll. Selecting 8, when it is not a calendar pick, aligns it to the end. Selecting 2
        // fails the first check and scrolls it to the start, as does a calendar pick or a
        // selection that is checked and not visible.
        if (selectedIndex > firstVisibleIndex && !selectedNotVisible && !loaded.calendarSelection) {
            // The selected date is at the trailing edge: align it with the end of the viewport
            if (selectedIndex > lastVisibleIndex) {
                val selectedItem = listState.layoutInfo.visibleItemsInfo.lastOrNull { it.index == selectedIndex }
                if (selectedItem != null) {
                    // A negative offset places the item's start at viewportEndOffset minus its
                    // size minus 1. With a viewport end of 1000 and an item size of 120, the
                    // offset is -879, so the item spans 879 to 999, ending one pixel before the
                    // viewport edge.
                    listState.scrollToItem(
                        selectedIndex,
                        -(listState.layoutInfo.viewportEndOffset - selectedItem.size - 1)
                    )
                }
            }
        } else {
            // Puts the selected date at the leading edge of the row.
            listState.scrollToItem(selectedIndex, 0)
        }
    }
    // The date row renders only when a date range exists, but the divider below is always drawn.
    loaded.dateRange?.let { dateRange ->
        LazyRow(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.surfacePrimary),
            state = listState,
        ) {
            // One lazy item per entry of dateRange, each built by DateItemComposable with the
            // index.
            items(dateRange.size) { DateItemComposable(dateRange, onAction, loaded)(this, it) }
        }
    }
    HorizontalDivider(modifier = Modifier.height(5.dp), color = AppTheme.colors.surfacePrimary)
}

/**
 * Chooses between the no-games message for an empty list and the game list for one or more games,
 * passing the system-wide info and callback through.
 */
@Composable
internal fun ScoresList(
    list: List<GameScoreState>,
    systemWideInfo: SystemWideInfo,
    onAction: (ScheduleEvent) -> Unit,
) {
    Box {
        if (list.isEmpty()) {
            NoGamesMessage()
        } else {
            GameList(list, systemWideInfo, onAction)
        }
    }
}
