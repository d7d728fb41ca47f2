/*
 * Draws a schedule header row whose content depends on the current ScheduleState: a date line, a
 * pulsing live date line, a centred final pill, or an empty row while loading.
 * FoldDraftAlbeVikHeader is the single dispatch point. Build calls it twice: first to choose the
 * accessibility text, then to choose which line composable to show, so both follow the same state.
 * The date and live lines put their text in Section and draw it through TextLine, so they share
 * the same typography.
 */
package app.albevik

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loading.pillText
import androidx.compose.ui.res.stringResource
import app.ixvenix.StringResource
import app.ixvenix.plainString
import app.ixvenix.resolve
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

@Composable
fun ScheduleState.Build() {
    // The color is captured before the Box so the draw lambda below works with a plain color
    // value.
    val bottomBorderColor = AppTheme.colors.borderSoft
    // The header text is collected once more and used as the accessibility description of the row
    var headerDescription = ""
    // This pass emits no UI; each branch only assigns headerDescription. DateTime and Live get the
    // same formatted date line, Final gets the button label, Loading clears it, and any other
    // state leaves it empty.
    FoldDraftAlbeVikHeader(
        onDateTime = { state ->
            headerDescription = StringResource(R.string.albeVik_dateLine,
                state.dayNumber, state.dayAndMonth
            ).resolve()
        },
        onLive = { state ->
            headerDescription = StringResource(R.string.albeVik_dateLine,
                state.dayNumber, state.dayAndMonth
            ).resolve()
        },
        onFinal = {
            headerDescription = stringResource(R.string.albeVik_finalButton)
        },
        onLoading = {
            headerDescription = ""
        }
    )
    // drawBehind comes before both padding modifiers, so it sees the Box's full size and the
    // border runs across the whole width at the bottom edge, below the bottom padding.
    // clearAndSetSemantics drops the children's semantics, so accessibility services get only
    // headerDescription.
    Box(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = headerDescription }
            .fillMaxWidth()
            .drawBehind {
                // The line sits at y = size.height; for example, a box 56 px tall draws from (0,
                // 56) to (width, 56).
                drawLine(
                    color = bottomBorderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = AlbeVikDimens.borderWidth.toPx()
                )
            }
            .padding(horizontal = AlbeVikDimens.horizontalPadding)
            .padding(bottom = AlbeVikDimens.bottomPadding)
    ) {
        Section {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(AlbeVikDimens.itemSpacing)
            ) {
                // The null description keeps the image out of accessibility, and the row's
                // semantics are replaced anyway.
                Image(
                    painter = painterResource(R.drawable.ic_draft_2024),
                    contentDescription = null,
                    modifier = Modifier
                        .width(53.dp)
                        .height(48.dp)
                )
                // A second dispatch on the same state, this time emitting the visible line next to
                // the image.
                FoldDraftAlbeVikHeader(
                    onDateTime = { a ->
                        DateTimeLine(a)
                    },
                    onLive = { c ->
                        LiveLine(c)
                    },
                    onFinal = {
                        FinalButton()
                    },
                    onLoading = {
                        LoadingLine()
                    }
                )
            }
        }
    }
}

@Composable
fun Section(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        content = content
    )
}

/**
 * DateTime and Live are matched by type and passed on; Final and Loading are matched by equality
 * and get no argument. Any other value composes nothing.
 */
@Composable
fun ScheduleState.FoldDraftAlbeVikHeader(
    onDateTime: @Composable (ScheduleState.DateTime) -> Unit,
    onLive: @Composable (ScheduleState.Live) -> Unit,
    onFinal: @Composable () -> Unit,
    onLoading: @Composable () -> Unit,
) {
    when (this) {
        is ScheduleState.DateTime -> onDateTime(this)
        is ScheduleState.Live -> onLive(this)
        ScheduleState.Final -> onFinal()
        ScheduleState.Loading -> onLoading()
        else -> Unit
    }
}

/**
 * Resolves the StringResource during composition and draws it bold in bodyLarge with the primary
 * text color.
 */
@Composable
fun TextLine(text: StringResource) {
    Text(
        text = text.resolve(),
        style = AppTheme.typography.bodyLarge(FontWeight.Bold),
        color = AppTheme.colors.textPrimary
    )
}

@Composable
fun DateTimeLine(
    state: ScheduleState.DateTime,
) {
    // The date line is formatted with the day number first and dayAndMonth second, the same
    // arguments Build uses for its description.
    val text = StringResource(R.string.albeVik_dateLine,
        state.dayNumber, state.dayAndMonth
    )
    Section {
        TextLine(text)
    }
}

@Composable
fun FinalButton() {
    // Centres the pill across the available width instead of using Section, since a SpaceBetween
    // row would place a lone child at its start.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val text = stringResource(R.string.albeVik_finalButton)
            .plainString()
        pillText(text,
            AppTheme.colors.surfaceAction,
            AppTheme.colors.textPrimary
        )
    }
}

@Composable
fun LiveLine(
    state: ScheduleState.Live
) {
    // Remembered so the value survives recomposition; it starts at 4, read below as a corner
    // radius in dp.
    val pulse = remember { Animatable(4f) }
    val filling = AppTheme.colors.utilityPrimary
    val dateString = StringResource(R.string.albeVik_dateLine,
        state.dayNumber,
        state.dayAndMonth
    )
    // Keyed on the remembered Animatable, so the loop starts once when the line enters composition
    // and is cancelled when it leaves. infiniteRepeatable restarts each cycle, so the radius
    // shrinks from 4 to 0 over the default tween duration, then jumps back to 4.
    LaunchedEffect(pulse) {
        pulse.animateTo(targetValue = 0f, animationSpec = infiniteRepeatable(animation = tween()))
    }
    // The background is drawn more strongly in dark theme
    val fadedFilling = filling.copy(alpha = if (isSystemInDarkTheme()) 0.4f else 0.3f)
    Section {
        Box(
            modifier = Modifier.drawBehind {
                // pulse.value is read only in the draw lambda, so each animation frame redraws the
                // box without recomposing it; for example, 4 dp at density 2.5 gives a 10 px
                // radius.
                val radius = CornerRadius(pulse.value.dp.toPx())
                // Translucent fill first, then an opaque outline on top with the same radius.
                drawRoundRect(color = fadedFilling, cornerRadius = radius)
                drawRoundRect(
                    color = filling,
                    cornerRadius = radius,
                    style = Stroke(width = AlbeVikDimens.borderWidth.toPx())
                )
            }
        ) {
            TextLine(dateString)
        }
    }
}

@Composable
fun LoadingLine() {
    // An empty full-width Section with no children, so in Build the loading state shows only the
    // image.
    Section {}
}
