/*
 * Renders the draft footer as a full-width row of two equal-width chip buttons: one opens the full
 * draft tracker and one opens Draft Central. When a button is tapped, it first logs the click
 * through its analytics handler and then navigates with the controller from
 * LocalNavHostController. Each handler is built during composition from the receiver footer, the
 * button title and depth, so it reports the values of that composition.
 */
package app.albevik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.loading.IconChipButton
import app.navigation3.DraftRoute
import app.navigation3.WebviewRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.util.AnalyticsViewModel
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun DraftAlbeVikFooter.Build(
    modifier: Modifier = Modifier,
    depth: Int = 0
) {
    val navController = LocalNavHostController.current
    val fullTracker = stringResource(R.string.albeVik_fullTracker)
    val draftCentral = stringResource(R.string.albeVik_draftCentral)
    // Both handlers log the same event type with the same team and depth fields. The full tracker
    // logs section 0 and Draft Central logs section 1.
    val tkAnalyticsFullTracker = FullTrackerAnalyticsClick(
        analyticsViewModel = koinViewModel<AnalyticsViewModel>(),
        title = stringResource(R.string.albeVik_fullTracker),
        footer = this,
        depth = depth,
    )
    val tkAnalyticsDraftCentral = DraftCentralAnalyticsClick(
        analyticsViewModel = koinViewModel<AnalyticsViewModel>(),
        title = stringResource(R.string.albeVik_draftCentral),
        footer = this,
        depth = depth,
    )
    // Both buttons use weight(1f), so they split whatever width remains after the spacing.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = AlbeVikDimens.spacing),
        horizontalArrangement = Arrangement.spacedBy(AlbeVikDimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tracker route is opened with an empty list; fullTrackerUrl is only reported to
        // analytics here.
        IconChipButton(
            modifier = Modifier.fillMaxWidth().weight(1f),
            title = fullTracker,
            accessibilityLabel = fullTracker,
            painter = null,
            onClick = {
                tkAnalyticsFullTracker.invoke()
                navController.navigateTo(DraftRoute(emptyList()))
            }
        )
        // The team is passed on unchanged, including null, along with the URL and localized title.
        IconChipButton(
            modifier = Modifier.fillMaxWidth().weight(1f),
            title = draftCentral,
            accessibilityLabel = draftCentral,
            painter = null,
            onClick = {
                tkAnalyticsDraftCentral.invoke()
                navController.navigateTo(WebviewRoute(draftCentralUrl, draftCentral, team))
            }
        )
    }
}
