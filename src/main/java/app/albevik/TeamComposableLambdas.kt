package app.albevik

import androidx.compose.runtime.Composable
import app.albevik.ScheduleState.DateTimeState
import app.albevik.ScheduleState.LiveState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

val itemLambda: @Composable ((DateTimeState) -> Unit) = { DateTimeLine(it) }

val boxLambda: @Composable (LiveState) -> Unit = { LiveLine(it) }

val placeholderLambda: @Composable () -> Unit = { FinalButton() }

val contentLambda: @Composable () -> Unit = { LoadingLine() }

/**
 * The 2:1 weights split the row space left after the fixed gap between the two bars.
 */
val fillRowLambda: @Composable RowScope.() -> Unit =
    {
        ShimmerBox(Modifier.weight(2f))
        Spacer(Modifier.width(PenaltyType.shimmerGap))
        ShimmerBox(Modifier.weight(1f))
    }
