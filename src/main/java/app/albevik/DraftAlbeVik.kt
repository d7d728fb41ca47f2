/*
 * Draws a horizontal carousel of draft pick cards. BuildList puts the items in a LazyRow and calls
 * Build on each one. Build draws the card frame with animated colors and picks the body:
 * PickCardBody for a DraftPick, a shield for an Empty slot. PickCardBody uses
 * FoldDraftAlbeVikPickable to choose content from pickState: name details for Idle or Picking,
 * OnTheClockCard for OnTheClock, and a red label for Forfeited. Names come from the player when
 * one is set, otherwise from resolveNames on the team.
 */
package app.albevik

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import app.loading.CircularProgress
import app.loading.teamLogo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import java.util.Locale
import kotlinx.coroutines.delay
import app.util2.isRtl
import app.albevik.CarouselItem.DraftPick
import app.albevik.CarouselItem.DraftPick.PickState
import app.domain.LeagueTeam
import app.theme.AppTheme

/**
 * Shows the pick details first and fades to the "On the Clock" label after a short delay.
 */
@Composable
fun OnTheClockCard(
    value: DraftPick,
    minCardWidth: Dp,
) {
    // Remembered without a key, so once set to true it stays true while the card is composed; a
    // card that leaves composition and comes back starts again from the details.
    val showOnTheClock = remember { mutableStateOf(false) }

    AnimatedContent(
        targetState = showOnTheClock.value,
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "albevik_on_the_clock",
    ) { onTheClock ->
        Column {
            when (onTheClock) {
                false -> CardDetails(value, minCardWidth = minCardWidth)
                true -> OnTheClockLabel()
            }
        }
    }

    // Switch to the "On the Clock" label two seconds after entering composition.
    LaunchedEffect(Unit) {
        // If the card leaves composition within two seconds, the effect is cancelled and the flag
        // is never set.
        delay(2_000L)
        showOnTheClock.value = true
    }
}

/**
 * Card frame for a carousel item; text and border colors animate while a pick is being made.
 */
@Composable
fun CarouselItem.Build(
    minCardWidth: Dp,
) {
    val shape = RoundedCornerShape(8.dp)

    // The text inverts only for a Picking card in dark theme; other states and light theme keep
    // the primary text color.
    val contentColor by animateColorAsState(
        targetValue = if (this is DraftPick
            && pickState == PickState.Picking
            && isSystemInDarkTheme()
        ) {
            AppTheme.colors.textInverted
        } else {
            AppTheme.colors.textPrimary
        },
        animationSpec = AlbeVikDimens.pickCardColorSpec,
        label = "pick_card_text_color",
    )

    // Unlike the text color, the accent border does not depend on the theme.
    val borderColor by animateColorAsState(
        targetValue = if (this is DraftPick && pickState == PickState.Picking) {
            AppTheme.colors.utilityAccent
        } else {
            AppTheme.colors.borderSoft
        },
        animationSpec = AlbeVikDimens.pickCardColorSpec,
        label = "pick_card_border_color",
    )

    // Only Empty slots get the gradient; the background brush switches at once and is not
    // animated.
    val background: Brush = if (this is CarouselItem.Empty) {
        Brush.verticalGradient(listOf(AppTheme.colors.surfaceSecondary, AppTheme.colors.surfaceTertiary))
    } else {
        SolidColor(AppTheme.colors.surfaceSecondary)
    }

    // Bundled so PickCardBody can read the animated text color without animating it again.
    val cardStyle = CardColors(
        contentColor,
        borderColor,
        background,
    )

    // IntrinsicSize.Min width lets the card grow past minCardWidth only as far as its content
    // needs; for example, minCardWidth 100.dp gives a minimum height of about 116.6.dp.
    Box(
        modifier = Modifier
            .widthIn(min = minCardWidth)
            // Keeps the card's height/width ratio at least 1 / 0.858.
            .heightIn(min = minCardWidth / 0.858f)
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Max)
            .clip(shape)
            .background(background)
            .border(AlbeVikDimens.borderWidth, borderColor, shape)
            .padding(AlbeVikDimens.cardPadding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The qualified receiver is needed because plain this inside the Box lambda is the
        // BoxScope; CarouselItem types other than DraftPick and Empty get an empty frame.
        if (this@Build is DraftPick) {
            PickCardBody(this@Build, minCardWidth = minCardWidth, cardColors = cardStyle)
        } else if (this@Build is CarouselItem.Empty) {
            DraftShield()
        }
    }
}

/**
 * Horizontal row of pick cards; the visible picks are read out as one content description.
 */
@Composable
fun List<CarouselItem>.BuildList(
    modifier: Modifier = Modifier,
    state: LazyListState,
    minCardWidth: Dp,
) {
    // derivedStateOf makes this recompose only when the first visible index changes, not on every
    // scroll pixel.
    val firstVisibleIndex by remember { derivedStateOf { state.firstVisibleItemIndex } }

    // Each offset is counted from the first visible item, and getOrNull gives null past the end of
    // the list; for example, with first index 3 and offsets 0 and 1, items 3 and 4 are read.
    val visiblePicks = AlbeVikDimens.visiblePickOffsets.map { offset ->
        getOrNull(firstVisibleIndex + offset)
    }

    // Non-pick items still add an empty string, and joinToString puts a ", " separator between all
    // entries, so blanks still add separators.
    val mContentDescription = visiblePicks.filterNotNull().map { item ->
        var description = ""
        val draftPick = item as? DraftPick
        if (draftPick != null) {
            // stringResource is composable, so the description is assigned inside the composable
            // slot lambdas; Idle and Picking both read as the pick number.
            draftPick.FoldDraftAlbeVikPickable(
                onIdle = { description = stringResource(R.string.albeVik_pick, it.pickNumber) },
                onPicking = { description = stringResource(R.string.albeVik_pick, it.pickNumber) },
                onTheClock = { description = stringResource(R.string.albeVik_onTheClock) },
                onForfeited = { description = stringResource(R.string.albeVik_forfeited) },
            )
        }
        description
    }.joinToString()

    // clearAndSetSemantics drops the semantics of every card below it, so accessibility services
    // hear only this joined description.
    Box(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = mContentDescription }
            .fillMaxWidth()
    ) {
        LazyRow(
            modifier = modifier,
            state = state,
            horizontalArrangement = Arrangement.spacedBy(AlbeVikDimens.cardPadding),
        ) {
            items(this@BuildList) { item ->
                item.Build(minCardWidth = minCardWidth)
            }
        }
    }
}

/**
 * Renders exactly one of the four slots based on [DraftPick.pickState].
 */
@Composable
fun DraftPick.FoldDraftAlbeVikPickable(
    onIdle: @Composable (DraftPick) -> Unit,
    onPicking: @Composable (DraftPick) -> Unit,
    onTheClock: @Composable (DraftPick) -> Unit,
    onForfeited: @Composable (DraftPick) -> Unit,
) {
    // The when covers all four states, so exactly one slot runs for each call.
    when (pickState) {
        PickState.Idle -> onIdle(this)
        PickState.Picking -> onPicking(this)
        PickState.OnTheClock -> onTheClock(this)
        PickState.Forfeited -> onForfeited(this)
    }
}

@Composable
fun DraftShield() {
    // Decorative only, so it has no content description.
    Image(
        painter = painterResource(R.drawable.ic_draft_shield),
        contentDescription = null,
        modifier = Modifier.size(50.dp)
    )
}

@Composable
fun OnTheClockLabel() {
    Text(
        text = stringResource(R.string.albeVik_onTheClock),
        style = AppTheme.typography.bodyMedium(FontWeight.Normal),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )

    // Separates the label from the progress bar below it.
    Spacer(Modifier.height(6.dp))

    val leading = AppTheme.colors.textPrimary
    val hairline = AppTheme.colors.borderSoft
    val barModifier = Modifier.height(3.dp)
    // Above 1x font scale the bar grows at half the rate of the text.
    val fontScale = LocalDensity.current.fontScale
    // For example, fontScale 1.5 gives 40 × 1.25 = 50.dp and fontScale 2 gives 60.dp, while any
    // scale at or below 1 keeps 40.dp.
    val barWidth = if (fontScale <= 1f) 40.dp else 40.dp * ((fontScale - 1f) / 2f + 1f)
    // Clipping to CircleShape rounds the ends of the 3.dp bar; the text and border colors are
    // passed as its two colors.
    CircularProgress(barModifier.width(barWidth).clip(CircleShape), leading, hairline)
}

/**
 * Pick card: pick number, team logo and the content for the pick's current state.
 */
@Composable
fun PickCardBody(
    value: DraftPick,
    minCardWidth: Dp,
    cardColors: CardColors,
) {
    // animateContentSize smooths the height change when the state content below swaps, for example
    // when the details give way to the label.
    Column(modifier = Modifier.animateContentSize().fillMaxSize()) {
        // fromHtml lets the pick string resource carry markup around the formatted pick number.
        Text(
            AnnotatedString.fromHtml(stringResource(R.string.albeVik_pick, value.pickNumber)),
            color = cardColors.textColor,
            style =
            AppTheme.typography.bodyLarge(FontWeight.Medium),
        )

        Spacer(Modifier.height(16.dp))

        // The logo is capped at 45 by 30 dp so any logo shape fits above the details.
        teamLogo(Modifier.widthIn(max = 45.dp).heightIn(max = 30.dp), value.team)

        Spacer(Modifier.height(12.dp))

        Column {
            // OnTheClock does not show the label at once: OnTheClockCard shows the details for two
            // seconds first.
            value.FoldDraftAlbeVikPickable(
                onIdle = { CardDetails(it, minCardWidth) },
                onPicking = { CardDetails(it, minCardWidth) },
                onTheClock = { OnTheClockCard(it, minCardWidth) },
                onForfeited = { ForfeitedLabel() },
            )
        }
    }
}

/** Text that is left out entirely when [text] is null. */
@Composable
fun MiniText(
    text: String?,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
) {
    // A null text adds no node at all, so it takes no space; the Spacers around it still do.
    if (text != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            style = style,
        )
    }
}

@Composable
fun ForfeitedLabel() {
    Text(
        modifier = Modifier.padding(bottom = 18.dp),
        text = stringResource(R.string.albeVik_forfeited),
        style = AppTheme.typography.bodyMedium(FontWeight.Normal),
        color = AppTheme.colors.utilityCritical,
        textAlign = TextAlign.Center,
    )
}

/**
 * Player first name, last name and position; falls back to the team's names when no player is set.
 */
@Composable
fun CardDetails(pick: DraftPick, minCardWidth: Dp) {
    // Team names are resolved even when a player is set, because each line falls back to them
    // separately.
    val names = resolveNames(pick.team)
    val player = pick.player
    val weight = FontWeight.Medium

    // Only the first line is width-capped: minCardWidth minus textInset on both sides, so a long
    // first name wraps instead of widening the card.
    MiniText(
        text = player?.firstName ?: names.firstLine,
        style = AppTheme.typography.bodyLarge(weight),
        color = AppTheme.colors.textPrimary,
        modifier = Modifier
            .wrapContentWidth()
            .widthIn(max = minCardWidth - AlbeVikDimens.textInset * 2),
    )

    MiniText(
        text = player?.lastName ?: names.secondLine,
        style = AppTheme.typography.bodyLarge(FontWeight.Normal),
        color = AppTheme.colors.textPrimary,
    )

    Spacer(Modifier.height(3.dp))

    // With no player the position is null and the line is left out, so team-only cards show at
    // most two name lines.
    MiniText(
        text = player?.position,
        style = AppTheme.typography.titleLarge(weight),
        color = AppTheme.colors.textSecondary,
    )
}

/**
 * Splits a team into city and team name; RTL locales show only the localized city.
 */
fun resolveNames(team: LeagueTeam): TeamLines {
    // The default locale is read on every call, so a locale change applies to the next
    // composition.
    val isRtl = isRtl(Locale.getDefault())
    val city = team.locationName
    // In RTL locales the team name is null, so only the city is passed on and joined; for example,
    // city "A" and name "B" join to "A B" in LTR and to "A" in RTL.
    val name = if (isRtl) null else team.teamName
    return TeamLines(city, name, listOfNotNull(city, name).joinToString(" "))
}
