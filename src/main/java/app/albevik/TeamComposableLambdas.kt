/*
 * Composable lambdas that forward schedule states to their line composables and build a loading
 * row from two shimmer boxes.
 */
package app.albevik

import androidx.compose.runtime.Composable
import app.albevik.ScheduleState.DateTime
import app.albevik.ScheduleState.Live
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

val itemLambda: @Composable ((DateTime) -> Unit) = { DateTimeLine(it) }

val boxLambda: @Composable (Live) -> Unit = { LiveLine(it) }

val placeholderLambda: @Composable () -> Unit = { FinalButton() }

val contentLambda: @Composable () -> Unit = { LoadingLine() }

/**
 * Weights 2f and 1f split the row's remaining width two to one, with a fixed gap between the
 * boxes.
 */
val fillRowLambda: @Composable RowScope.() -> Unit =
    {
        ShimmerBox(Modifier.weight(2f))
        Spacer(Modifier.width(AlbeVikDimens.shimmerGap))
        ShimmerBox(Modifier.weight(1f))
    }
