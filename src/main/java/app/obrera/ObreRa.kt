/*
 * Draws a club-branded top app bar that collapses as content scrolls, built from a compact header,
 * an expanded header and a fixed team-selector button. ClubTopAppBar hands the scroll state and
 * club colour to CollapsingToolbar and passes the same logo, wordmark and optional powered-by
 * badge to both header layouts. Each image goes through toUiModel and painter() before display,
 * and none has a content description, so only the selector button carries a label. The selector
 * reads the toolbar's collapse fraction from the shared state and forwards taps to the caller's
 * onClick.
 */
package app.obrera

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.domain.ThemedAsset
import app.loading.ClickableIcon
import app.loading.CollapseMode
import app.loading.CollapsingToolbar
import app.loading.IndicatorDefaults
import app.loading.StatefulIndicator
import app.ixvenix.toUiModel
import com.obdezo.gc1112.free.R

/**
 * Composes the whole bar, using the club's primary colour as the toolbar background, so each image
 * inside draws on a transparent background over it. The caller owns scrollBehaviorState, and both
 * the toolbar and the selector read its state. onClick is passed through unchanged to the selector
 * button.
 */
@Composable
fun ClubTopAppBar(
    scrollBehaviorState: StatefulIndicator,
    clubPrimaryColour: Color,
    clubLogo: ThemedAsset.StringAsset,
    clubWordmark: ThemedAsset.StringAsset,
    poweredByResource: ThemedAsset.LocalizableAsset? = null,
    onClick: () -> Unit
) {
    // Snapping comes from the scroll behaviour's animation spec, not from the toolbar. The same
    // logo, wordmark and powered-by asset feed both the compact and the expanded layouts, so they
    // show one club.
    CollapsingToolbar(
        state = scrollBehaviorState.state,
        backgroundColor = clubPrimaryColour,
        collapsedLayoutPlacement = CollapseMode.Absolute,
        collapsedLayout = { CompactObreRa(clubLogo, clubWordmark, poweredByResource) },
        expandedLayout = { ExpandedObreRa(clubLogo, clubWordmark, poweredByResource) },
        fixedLayoutEnd = {
            TeamSelectorButton(
                collapsedFraction = scrollBehaviorState.state.fraction,
                onClick = onClick
            )
        }
    )
}

@Composable
fun CompactObreRa(
    clubLogo: ThemedAsset.StringAsset,
    clubWordmark: ThemedAsset.StringAsset,
    poweredByResource: ThemedAsset.LocalizableAsset?
) {
    // The top padding comes after the height, so it is taken out of IndicatorDefaults.DefaultSize
    // and the row is centred in the 16dp-shorter area below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IndicatorDefaults.DefaultSize)
            .padding(top = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is 36dp tall, 4dp shorter than the 40dp image beside it, and takes its
            // width from the painter.
            Image(
                painter = toUiModel(clubLogo).painter(),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(36.dp)
                    .background(color = Color.Transparent, shape = RectangleShape)
            )
            // Keeps a 6dp gap between the logo and whichever image follows.
            Spacer(modifier = Modifier.size(6.dp))
            // The powered-by badge replaces the wordmark when present
            if (poweredByResource != null) {
                // The badge gets a fixed 80 by 40dp box, unlike the wordmark, whose width follows
                // its content.
                Image(
                    painter = toUiModel(poweredByResource).painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(80.dp)
                        .height(40.dp)
                        .background(color = Color.Transparent, shape = RectangleShape)
                )
            } else {
                Image(
                    painter = toUiModel(clubWordmark).painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .wrapContentWidth()
                        .background(color = Color.Transparent, shape = RectangleShape)
                )
            }
        }
    }
}


/**
 * logoResource is nullable here although the compact layout requires a logo; with null, the
 * wordmark starts the row at the 12dp start inset.
 */
@Composable
fun ExpandedObreRa(
    logoResource: ThemedAsset.StringAsset?,
    imageResource: ThemedAsset.StringAsset,
    poweredByResource: ThemedAsset.LocalizableAsset? = null
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom-start alignment plus 16dp of bottom padding pin the row to the bottom of the
        // IndicatorDefaults.DefaultLargeSize height, 12dp in from the start edge.
        Box(
            modifier = Modifier
                .background(color = Color.Transparent, shape = RectangleShape)
                .height(IndicatorDefaults.DefaultLargeSize)
                .padding(start = 12.dp, bottom = 16.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (logoResource != null) {
                    // The end padding comes after the background, so the 12dp gap to the wordmark
                    // lies inside the logo's own bounds rather than between two images.
                    Image(
                        painter = toUiModel(logoResource).painter(),
                        contentDescription = null,
                        modifier = Modifier
                            .height(40.dp)
                            .wrapContentWidth()
                            .background(color = Color.Transparent, shape = RectangleShape)
                            .padding(end = 12.dp)
                    )
                }
                Image(
                    painter = toUiModel(imageResource).painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .wrapContentWidth()
                        .background(color = Color.Transparent, shape = RectangleShape)
                )
                if (poweredByResource != null) {
                    // The spacer and the badge both have weight 1 with fill on, so the width left
                    // after the logo and wordmark is split evenly between them and the badge takes
                    // the later half.
                    Spacer(modifier = Modifier.weight(1f, true))
                    Image(
                        painter = toUiModel(poweredByResource).painter(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(80.dp)
                            .height(40.dp)
                            .background(color = Color.Transparent, shape = RectangleShape)
                            .padding(end = 8.dp)
                            .weight(1f, true)
                    )
                }
            }
        }
    }
}

/**
 * The icon is drawn white on a transparent background, so the toolbar's club colour shows around
 * it; its accessibility label comes from the team_selector string, and taps reach onClick through
 * a wrapping lambda.
 */
@Composable
fun TeamSelectorButton(collapsedFraction: Float, onClick: () -> Unit) {
    // Uses the same IndicatorDefaults.DefaultSize height as the compact header and centres the
    // icon vertically at its end, 18dp from the edge.
    Box(
        modifier = Modifier
            .height(IndicatorDefaults.DefaultSize)
            .padding(end = 18.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The fixed 48dp size wins, so collapsedFraction does not resize the selector.
        ClickableIcon(
            size = DpSize(48.dp, 48.dp),
            collapsedFraction = collapsedFraction,
            foregroundColor = Color.White,
            backgroundColor = Color.Transparent,
            contentDescription = stringResource(
                R.string.team_selector
            ),
            iconPainter = painterResource(
                R.drawable.ic_menu
            ),
            onClick = { onClick() }
        )
    }
}
