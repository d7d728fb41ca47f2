/*
 * Builds an onboarding screen on a collapsing toolbar driven by the passed ProgressState. The
 * collapsed slot shows the header text. The fixed start slot holds the back button and the fixed
 * end slot holds an optional skip label. The expanded slot shows a step indicator above the title
 * and subtitle. When showOnBoardingNavigation is true, a second step indicator is composed after
 * the toolbar and shifted by the toolbar's progress. Back and skip taps are forwarded unchanged to
 * onAction and onSkip.
 */
package app.onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.modifiers.progressOffset
import androidx.compose.ui.res.stringResource as resourceString
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R

/**
 * header, title and subtitle are string resource ids, and initialState and currentState are only
 * forwarded to StepProgressIndicator.
 */
@Composable
fun Onboarding(state: app.loading.ProgressState, isSkipButtonEnabled: Boolean, header: Int, title: Int, subtitle: Int, showOnBoardingNavigation: Boolean, initialState: OnboardingSection, currentState: OnboardingSection, onAction: () -> Unit, onSkip: () -> Unit) {
    // Read once for the toolbar background and the shadow colors, while the slot lambdas below
    // read LocalAppColors.current again themselves.
    val colors = LocalAppColors.current
    app.loading.CollapsingToolbar(
        state = state,
        backgroundColor = colors.surfacePrimary,
        collapsedLayoutPlacement = app.loading.CollapseMode.Absolute,
        collapsedLayout = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(app.loading.IndicatorDefaults.DefaultSize),
                contentAlignment = Alignment.Center
            ) {
                // One line with ellipsis keeps a long header inside the box, whose height matches
                // the indicator size.
                Text(
                    resourceString(header),
                    color = LocalAppColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.displayLarge(FontWeight.Bold)
                )
            }
        },
        fixedLayoutStart = {
            // Navigation & Actions
            IconButton(
                onClick = { onAction() },
                modifier = Modifier.padding(start = 8.dp).testTag("BackButton")
            ) {
                BackButtonSingletons.BackButtonIcon()
            }
        },
        fixedLayoutEnd = {
            // Navigation & Actions
            if (showOnBoardingNavigation) {
                // The label stays visible when disabled, because clickable(enabled = false)
                // ignores taps and the color falls back to textSecondary.
                Text(
                    text = resourceString(R.string.onboarding_button_skip),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .testTag("SkipButton")
                        .clickable(enabled = isSkipButtonEnabled, onClick = { onSkip() }),
                    color = if (isSkipButtonEnabled) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.labelLarge(FontWeight.Bold)
                )
            }
        },
        expandedLayout = {
            Column {
                // The row keeps its fixed height even when navigation is hidden and it is empty,
                // so the title below does not move between the two modes.
                Row(
                    modifier = Modifier
                        .width(118.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(app.loading.IndicatorDefaults.DefaultSize),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showOnBoardingNavigation) {
                        StepProgressIndicator(initialState = initialState, currentState = currentState)
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp)
                ) {
                    TitleSubtitleText(title, subtitle)
                }
            }
        }
    )

    // For example, progress 0.25 gives 0.25 * 2 - 1 = -0.5, while 0 gives -1 and 1 gives 1.
    if (showOnBoardingNavigation) {
        // Progress 0..1 mapped to -1..1
        val offsetModifier = Modifier.height(1.dp).progressOffset(state.progress * 2f - 1f)
        // Each modifier extends the previous one, so the order is height, then offset, then
        // shadow, then full width, with surfaceInverted as both shadow colors.
        val shadowModifier = offsetModifier.shadow(3.dp, ambientColor = colors.surfaceInverted, spotColor = colors.surfaceInverted)
        val stepModifier = shadowModifier.fillMaxWidth()
        StepProgressIndicator(stepModifier, initialState, currentState)
    }
}
