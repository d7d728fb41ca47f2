/*
 * Shows a modal dialog where the user picks a month and a year by scrolling two side-by-side
 * vertical pagers, then reports the choice as a YearMonth. The month pager always holds all twelve
 * months, and the year pager holds every year from pastBoundary's year to futureBoundary's year
 * inclusive. Each pager opens on the page matching selectedMonth, clamped to an end of its list
 * when that year lies outside the range. Done reads both pagers' current pages and passes the
 * result to onSelect, while Cancel and outside dismissal call onDismissRequest; closing the dialog
 * is left to the caller.
 */
package app.loading

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs
import app.theme.AppTheme

/**
 * With the default boundaries the year list spans five years ending at selectedMonth's year, e.g.
 * a selection of 2024-03 offers 2020 to 2024. Only the year parts of the boundaries are used, so
 * every month stays selectable in the boundary years.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun showMonthYearPicker(
    selectedMonth: YearMonth,
    pastBoundary: YearMonth = selectedMonth.minusYears(4),
    futureBoundary: YearMonth = selectedMonth,
    onSelect: (YearMonth) -> Unit,
    onDismissRequest: () -> Unit
) {
    BasicAlertDialog(onDismissRequest = { onDismissRequest() }) {
        val yearList = (pastBoundary.year..futureBoundary.year).toList()
        val monthList = Month.values().toList()

        // The first branch must come before the second, because the second only checks the lower
        // bound. For example, with boundaries 2020 to 2024, selecting 2026-05 opens on December,
        // selecting 2022-05 opens on May, and selecting 2018-05 opens on January.
        val initialMonth = when {
            selectedMonth.year > futureBoundary.year -> monthList.lastIndex
            selectedMonth.year >= pastBoundary.year -> monthList.indexOfFirst { it == selectedMonth.month }
            else -> 0
        }

        // This uses the same clamping as the month index. With boundaries 2020 to 2024, selecting
        // 2026 gives lastIndex 4, which is 2024, and selecting 2022 gives index 2.
        val initialYear = when {
            selectedMonth.year > futureBoundary.year -> yearList.lastIndex
            selectedMonth.year >= pastBoundary.year -> yearList.indexOfFirst { it == selectedMonth.year }
            else -> 0
        }

        // The pager state is remembered, so the initial page only applies the first time the
        // dialog is composed and survives recomposition while the user scrolls.
        val monthPagerState = rememberPagerState(
            initialPage = initialMonth,
            pageCount = { monthList.size }
        )
        val yearPagerState = rememberPagerState(
            initialPage = initialYear,
            pageCount = { yearList.size }
        )

        Column(
            modifier = Modifier
                .background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(8.dp))
        ) {
            // Month and year pickers side by side
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .padding(vertical = 20.dp)
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // The row is 160dp tall with 20dp padding above and below, which leaves 120dp.
                // Each 40dp page sits between 40dp of content padding at the top and bottom, so
                // the settled month fills the centre band and one neighbour shows above it and one
                // below.
                VerticalPager(
                    state = monthPagerState,
                    pageSize = PageSize.Fixed(40.dp),
                    contentPadding = PaddingValues(vertical = 40.dp),
                    key = { monthList[it] },
                    modifier = Modifier.fillMaxHeight().weight(1f)
                ) { page ->
                    val pageOffset =
                        (monthPagerState.currentPage - page) + monthPagerState.currentPageOffsetFraction
                    // This is how far this page is from the settled page, including the drag
                    // fraction. For example, with currentPage 3, an offset fraction of 0.25 and
                    // page 4, the result is -0.75. Taking the absolute value treats rows above and
                    // below alike.
                    val offsetAbs = abs(pageOffset)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer(PageTransformLambda(offsetAbs)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Names come from the default locale in full form, so their width varies
                        // with the device language.
                        val monthName = monthList[page].getDisplayName(
                            TextStyle.FULL,
                            Locale.getDefault()
                        )
                        Text(
                            text = monthName,
                            style = AppTheme.typography.run { displayLarge(FontWeight.Bold) },
                            color = AppTheme.colors.textPrimary
                        )
                    }
                }
                Spacer(modifier = Modifier.width(20.dp))

                VerticalPager(
                    state = yearPagerState,
                    pageSize = PageSize.Fixed(40.dp),
                    contentPadding = PaddingValues(vertical = 40.dp),
                    key = { yearList[it] },
                    modifier = Modifier.fillMaxHeight().weight(1f)
                ) { page ->
                    val pageOffset =
                        (yearPagerState.currentPage - page) + yearPagerState.currentPageOffsetFraction
                    // This measures distance the same way as the month pager, so both columns
                    // react identically while scrolling.
                    val offsetAbs = abs(pageOffset)

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer(PageTransformLambda(offsetAbs)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = yearList[page].toString(),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.run { displayLarge(FontWeight.Bold) }
                        )
                    }
                }
                Spacer(modifier = Modifier.width(20.dp))
            }

            // A 1dp divider separates the pickers from the buttons.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.borderOpaque)
            )

            // Action buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Cancel only reports the dismissal and discards whatever is currently scrolled
                // into place.
                TextButton(
                    content = ButtonLabelLambdas.CancelButtonLabel,
                    onClick = {
                        onDismissRequest()
                    }
                )

                // currentPage is the page nearest the snap position, so tapping mid-scroll takes
                // the closest row. Month.value is 1-based, so page 2 (MARCH) becomes month 3. The
                // dialog stays open after onSelect unless the caller removes it.
                TextButton(
                    content = ButtonLabelLambdas.DoneButtonLabel,
                    onClick = {
                        val finalMonth = monthList[monthPagerState.currentPage]
                        val finalYear = yearList[yearPagerState.currentPage]

                        val resultMonth = YearMonth.of(
                            finalYear, finalMonth.value
                        )
                        onSelect(resultMonth)
                    }
                )
            }
        }
    }
}
