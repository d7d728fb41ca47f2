/*
 * Renders a month calendar inside a modal bottom sheet and turns user taps into CalendarAction
 * values for a view model. DatePickerSheet loads the view model with the incoming date, hosts
 * CalendarContentHost, and forwards date-selection events back to its caller. CalendarPanel owns
 * the only local UI state: which selector is open, if any (none, month or year). It passes that
 * state down to the header, which draws two DropdownSelector rows, and to SelectorOverlay, which
 * lists months or years. MonthGridContent lays out the days of MonthState.Loaded in rows of seven,
 * and taps, arrows and picks reach the view model through onAction.
 */
package app.calendar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import calendar.CalendarAction
import calendar.DateSelection
import calendar.CalendarState
import calendar.GameCalendarDay
import calendar.MonthState
import app.ixvenix.collectAsEffect
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator as LoadingIndicator
import app.ui.components.WeekdayHeader
import java.time.format.TextStyle as DateTextStyle
import java.util.Locale
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * Used by both the month and year selectors: a label with a drop-down arrow between a previous and
 * a next arrow button. The enabled flag only changes the label colour and the arrow's visibility;
 * the label row stays clickable either way. The side buttons are governed by controlsVisible,
 * previousEnabled and nextEnabled.
 */
@Composable
fun DropdownSelector(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    controlsVisible: Boolean,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    previousAccessibilityLabel: String,
    nextAccessibilityLabel: String,
    onClick: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationArrowButton(
            visible = controlsVisible,
            icon = R.drawable.ic_keyboard_arrow_left,
            buttonEnabled = previousEnabled,
            onClick = onPrevious,
            accessibilityLabel = previousAccessibilityLabel,
        )
        // weight with fill = false lets this middle row shrink to its content but never take more
        // than the space left by the two arrow buttons, so a long label ellipsizes instead of
        // pushing the arrows off screen.
        Row(
            modifier = Modifier
                .weight(1f, fill = false)
                .clip(RoundedCornerShape(4.dp))
                .clickable { onClick() }
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textColor = if (enabled) {
                AppTheme.colors.textPrimary
            } else {
                AppTheme.colors.textDisabled
            }
            // Dividing by fontScale cancels the scaling the system applies to sp: at fontScale 2.0
            // the text is set to 8sp and still renders like 16sp at scale 1.0.
            val textStyle = AppTheme.typography.headlineMedium(FontWeight.Bold)
            // Font size is kept independent of the system font scale
            Text(
                text = text,
                modifier = Modifier.weight(1f, fill = false),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(fontSize = (16 / LocalDensity.current.fontScale).sp),
            )
            // Alpha 0 hides the arrow but keeps its measured size, so the label does not shift
            // sideways when the other selector's list is open.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.alpha(if (enabled) 1f else 0f),
                tint = AppTheme.colors.utilityAccent,
            )
        }
        NavigationArrowButton(
            visible = controlsVisible,
            icon = R.drawable.ic_keyboard_arrow_right,
            buttonEnabled = nextEnabled,
            onClick = onNext,
            accessibilityLabel = nextAccessibilityLabel,
        )
    }
}

/**
 * Root calendar content host — renders the appropriate content based on state.
 */
@Composable
fun CalendarContentHost(
    state: CalendarState,
    onAction: (CalendarAction) -> Unit,
) {
    // Only Idle and Loaded draw anything. Idle shows a full-size spinner, Loaded hands off to
    // CalendarPanel, and any other state leaves the padded box empty.
    Box(modifier = Modifier.fillMaxSize().padding(4.dp)) {
        when (state) {
            CalendarState.Idle -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            is CalendarState.Loaded -> {
                CalendarPanel(state = state, onAction = onAction)
            }
            else -> {}
        }
    }
}

/**
 * Main calendar panel displaying selected month/year and day grid.
 */
@Composable
fun CalendarPanel(
    state: CalendarState.Loaded,
    onAction: (CalendarAction) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Remembered here so that the header, the overlay and back handling all read and write
        // this one value.
        var selectorState by remember { mutableStateOf(SelectorState.CLOSED) }

        // While a list is open, system back closes it instead of leaving the screen or sheet. When
        // the lists are closed the handler is disabled and back falls through to the next handler.
        BackHandler(enabled = selectorState != SelectorState.CLOSED) {
            selectorState = SelectorState.CLOSED
        }

        // Header height grows with the font scale, never shrinks below 48dp
        val fontScale = LocalDensity.current.fontScale
        // For example, fontScale 0.85 gives 48dp and 1.5 gives 72dp. CalendarHeader and
        // SelectorOverlay compute the same height, so the grid offset, the header and the
        // overlay's top strip line up only while all three formulas match.
        val headerHeight = if (fontScale <= 1f) 48.dp else 48.dp * fontScale

        // Show month grid
        Box(modifier = Modifier.padding(top = headerHeight).fillMaxWidth()) {
            // The grid is pushed down by the header height because every child of this Box starts
            // at the top-left and would otherwise sit under the header.
            MonthGridContent(
                currentState = state.monthState,
                onAction = onAction,
            )
        }

        // Show selector overlay when open
        if (selectorState != SelectorState.CLOSED) {
            // Drawn after the grid so that it covers it. Its callback is the same setter the
            // header uses, so closing from either place updates one state.
            SelectorOverlay(
                selectorState = selectorState,
                state = state,
                onAction = onAction,
                onSelectorChange = { selectorState = it },
            )
        }

        // Declared last so that it draws above the overlay, keeping the selectors visible and
        // tappable while a list is open.
        CalendarHeader(
            state = state,
            selectorState = selectorState,
            onSelectorChange = { selectorState = it },
            onAction = onAction,
        )
    }
}

/**
 * Header row with month and year selectors and their navigation buttons.
 */
@Composable
fun CalendarHeader(
    state: CalendarState.Loaded,
    selectorState: SelectorState,
    onSelectorChange: (SelectorState) -> Unit,
    onAction: (CalendarAction) -> Unit,
) {
    val fontScale = LocalDensity.current.fontScale
    val headerHeight = if (fontScale <= 1f) 48.dp else 48.dp * fontScale

    // The fixed height matches the top padding CalendarPanel gives the grid, and the selector row
    // is centred vertically inside it.
    Column(
        modifier = Modifier.height(headerHeight).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The month selector looks disabled only while the year list is open. Both selectors
            // hide their arrows whenever any list is open, so months or years cannot be paged
            // underneath an open list.
            DropdownSelector(
                modifier = Modifier.wrapContentHeight().weight(1f, fill = false),
                text = state.monthDisplay,
                enabled = selectorState != SelectorState.YEAR,
                controlsVisible = selectorState == SelectorState.CLOSED,
                previousEnabled = state.enablePreviousMonthButton,
                nextEnabled = state.enableNextMonthButton,
                previousAccessibilityLabel = stringResource(R.string.previous_month_content_description),
                nextAccessibilityLabel = stringResource(R.string.next_month_content_description),
                onClick = { onSelectorChange(SelectorState.MONTH) },
                onPrevious = { onAction(CalendarAction.PreviousMonth) },
                onNext = { onAction(CalendarAction.NextMonth) },
            )

            // Shows only the year of selectedMonth. Its arrows dispatch year actions and its label
            // opens the year list.
            DropdownSelector(
                modifier = Modifier.wrapContentHeight().weight(1f, fill = false),
                text = state.selectedMonth.year.toString(),
                enabled = selectorState != SelectorState.MONTH,
                controlsVisible = selectorState == SelectorState.CLOSED,
                previousEnabled = state.enablePreviousYearButton,
                nextEnabled = state.enableNextYearButton,
                previousAccessibilityLabel = stringResource(R.string.previous_year_content_description),
                nextAccessibilityLabel = stringResource(R.string.next_year_content_description),
                onClick = { onSelectorChange(SelectorState.YEAR) },
                onPrevious = { onAction(CalendarAction.PreviousYear) },
                onNext = { onAction(CalendarAction.NextYear) },
            )
        }
    }
}

/**
 * Selector overlay listing the options of the open month or year selector.
 */
@Composable
fun SelectorOverlay(
    selectorState: SelectorState,
    state: CalendarState.Loaded,
    onAction: (CalendarAction) -> Unit,
    onSelectorChange: (SelectorState) -> Unit,
) {
    val listState = rememberLazyListState()

    // Keyed on selectorState, so the list scrolls again when switching between month and year
    // while the overlay stays open. Each scroll brings the current value to the top.
    LaunchedEffect(selectorState) {
        val index = if (selectorState == SelectorState.YEAR) {
            // If the selected year is missing from years, indexOf returns -1 and coerceAtLeast(0)
            // scrolls to the first year instead.
            state.years.indexOf(state.selectedMonth.year).coerceAtLeast(0)
        } else {
            // Months are treated as January-first: March has monthValue 3 and maps to index 2,
            // which matches the index + 1 check used later to mark the selected month.
            state.selectedMonth.monthValue - 1
        }
        listState.scrollToItem(index)
    }

    // Tapping anywhere in the overlay outside an option closes it. indication = null suppresses
    // the ripple over this whole area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
            ) { onSelectorChange(SelectorState.CLOSED) },
    ) {
        val fontScale = LocalDensity.current.fontScale
        val headerHeight = if (fontScale <= 1f) 48.dp else 48.dp * fontScale

        // A blank panel as tall as the header, sitting behind it, so the list appears to drop down
        // from the header row.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(headerHeight)
                .background(
                    AppTheme.colors.surfacePrimary,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
        )
        // A hairline between the header panel and the list. Padding comes after height here, so it
        // insets the drawn line horizontally inside the full-width box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 8.dp)
                .background(AppTheme.colors.borderSoft),
        )
        // The list takes 40% of the height left in the column below the header panel and divider.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(AppTheme.colors.surfacePrimary),
            state = listState,
        ) {
            if (selectorState == SelectorState.YEAR) {
                // Picking a year first dispatches SelectYear, then sets the selector state back to
                // CLOSED, which removes this overlay.
                items(state.years) { year ->
                    SelectableOption(
                        text = year.toString(),
                        selected = year == state.selectedMonth.year,
                        onClick = {
                            onAction(CalendarAction.SelectYear(year))
                            onSelectorChange(SelectorState.CLOSED)
                        },
                    )
                }
            } else {
                // A month is dispatched as the value itself, but the tick compares list position
                // with monthValue, so the order of months decides which row is marked. Names use
                // the default locale's full form.
                itemsIndexed(state.months) { index, month ->
                    SelectableOption(
                        text = month.getDisplayName(DateTextStyle.FULL, Locale.getDefault()),
                        selected = index + 1 == state.selectedMonth.monthValue,
                        onClick = {
                            onAction(CalendarAction.SelectMonth(month))
                            onSelectorChange(SelectorState.CLOSED)
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun SelectableOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The background is applied before clickable and padding so that both the highlight and the
    // ripple cover the whole padded row.
    val background = if (selected) {
        Modifier.background(AppTheme.colors.surfaceTertiary)
    } else {
        Modifier
    }
    Row(
        modifier = background
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 24dp box is always laid out, with or without the tick, so the labels of selected and
        // unselected rows start at the same x position.
        Box(modifier = Modifier.size(24.dp)) {
            if (selected) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = AppTheme.colors.utilityAccent,
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.labelLarge(FontWeight.Medium),
        )
    }
}

/**
 * Month grid content displaying calendar days.
 */
@Composable
fun MonthGridContent(
    currentState: MonthState,
    onAction: (CalendarAction) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        when (currentState) {
            is MonthState.Loaded -> {
                Column(modifier = Modifier.padding(start = 4.dp)) {
                    WeekdayHeader()
                    // chunked(7) turns the flat day list into week rows. Each cell uses
                    // weight(1f), so the cells in a row share its width equally.
                    currentState.days.chunked(7).forEach { week: List<GameCalendarDay> ->
                        Row(modifier = Modifier.padding(bottom = 4.dp)) {
                            // The selected cell is found with indexOf, which gives the position of
                            // the first day equal to this one, and compares it with selectedIndex.
                            // isEnabled only dims the cell: a tap still dispatches SelectDate with
                            // the cell's date string.
                            week.forEach { day: GameCalendarDay ->
                                GameDay(
                                    gameCalendarDay = day,
                                    isToday = day.date == currentState.todayDate,
                                    isSelected = currentState.days.indexOf(day) == currentState.selectedIndex,
                                    isEnabled = day.numberOfGames > 0,
                                    onClick = { onAction(CalendarAction.SelectDate(it)) },
                                )
                            }
                        }
                    }
                }
            }
            // Empty shows a square spinner where the grid would be, Error shows the failure
            // content, and any other MonthState draws nothing above the divider.
            MonthState.Empty -> {
                LoadingIndicator(modifier = Modifier.aspectRatio(1f).fillMaxSize())
            }
            MonthState.Error -> {
                ContentFailedToLoad()
            }
            else -> {}
        }
        // The divider and the Refresh button sit below whatever the month state shows, so Refresh
        // stays reachable after an error or while loading.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.borderSoft),
        )
        Button(
            onClick = { onAction(CalendarAction.Refresh) },
            modifier = Modifier.padding(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.surfaceInverted,
                contentColor = AppTheme.colors.textInverted,
            ),
            contentPadding = PaddingValues(start = 48.dp, top = 12.dp, end = 48.dp, bottom = 12.dp),
        ) {
            Text(text = stringResource(R.string.refresh))
        }
    }
}

/**
 * Individual calendar day cell.
 */
@Composable
fun RowScope.GameDay(
    gameCalendarDay: GameCalendarDay,
    isToday: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: (String) -> Unit,
) {
    // aspectRatio is width over height, so a cell 40dp wide is about 54dp tall. The whole cell is
    // the click target, including cells that show no text.
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(0.7407407f)
            .clickable { onClick(gameCalendarDay.date) },
        contentAlignment = Alignment.Center,
    ) {
        // Selection circle behind the day
        if (isSelected) {
            // RoundedCornerShape(100) uses 100 percent corners, which turns the box into a circle
            // or capsule inset 8dp from the cell edges.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .padding(8.dp)
                    .background(AppTheme.colors.surfaceTertiary, RoundedCornerShape(100)),
            )
        }

        // Accessibility
        val accessibilityLabel = if (gameCalendarDay.date.isEmpty()) {
            ""
        } else {
            // The game count and the raw date string are passed as format arguments. A cell with
            // an empty date gets an empty content description.
            stringResource(
                R.string.games_scheduled_content_description,
                gameCalendarDay.numberOfGames.toString(),
                gameCalendarDay.date,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = accessibilityLabel },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Today is marked only by the accent colour. Days without games keep that colour at
            // 40% alpha, both for the day number and the game count.
            val textColor = if (isToday) {
                AppTheme.colors.utilityAccent
            } else {
                AppTheme.colors.textPrimary
            }
            // Days outside the current month keep their cell, and can still show the selection
            // circle, but draw no numbers, leaving a blank slot in the week row.
            if (gameCalendarDay.isFromCurrentMonth) {
                Text(
                    text = gameCalendarDay.dayOfTheMonth.toString(),
                    modifier = Modifier.wrapContentHeight(),
                    color = textColor.copy(alpha = if (isEnabled) 1f else 0.4f),
                    style = AppTheme.typography.bodyMedium(FontWeight.Bold),
                )
                Text(
                    text = gameCalendarDay.numberOfGames.toString(),
                    modifier = Modifier.wrapContentHeight(),
                    color = textColor.copy(alpha = if (isEnabled) 1f else 0.4f),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    style = AppTheme.typography.titleLarge(FontWeight.Normal),
                )
            }
        }
    }
}

/**
 * Bottom sheet date picker for selecting a specific date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerSheet(
    viewModel: CalendarViewModel = koinViewModel(),
    selectedDate: String,
    onDismiss: () -> Unit,
    onComplete: (String?) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // halfway.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Only date selections are forwarded; a null date (Refresh) asks for the default day.
    viewModel.events.collectAsEffect {
        if (it is DateSelection.DateSelected) {
            onComplete(it.date)
        }
    }

    // Keyed on Unit, so Load runs once when the sheet enters composition. It does not rerun on
    // recomposition or if selectedDate changes later.
    LaunchedEffect(Unit) {
        viewModel.onAction(CalendarAction.Load(selectedDate))
    }

    // On dismiss, the caller is notified first and then the view model receives Dismiss.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            viewModel.onAction(CalendarAction.Dismiss)
        },
        modifier = Modifier.padding(top = 40.dp).fillMaxSize(),
        sheetState = bottomSheetState,
        containerColor = AppTheme.colors.background,
    ) {
        // uiState is collected with lifecycle awareness above and passed down here. Every action
        // from the header, overlay and grid goes back through viewModel.onAction.
        CalendarContentHost(
            state = state,
            onAction = viewModel::onAction,
        )
    }
}
