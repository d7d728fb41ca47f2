/*
 * Shows a linear progress bar that moves from one section's step value to another's. The progress
 * state starts at initialState.currentStep and is set once to currentState.currentStep after first
 * composition, and animateFloatAsState eases the drawn value between the two over 1500 ms.
 */
package app.onboarding.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
fun StepProgressIndicator(
    modifier: Modifier = Modifier,
    initialState: OnboardingSection,
    currentState: OnboardingSection,
) {
    // remember keeps the start value across recompositions, and with no key a later change of
    // initialState does not reset it.
    var progress by remember { mutableStateOf(initialState.currentStep) }

    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1500, easing = FastOutSlowInEasing),
    )
    val colors = AppTheme.LocalAppColors.current

    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = modifier,
        color = colors.textPrimary,
        backgroundColor = colors.borderTransparent,
    )

    // Moves the bar from the initial step to the current step once it is shown.
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, a currentState that changes after first composition
        // does not move the bar again.
        progress = currentState.currentStep
    }
}
