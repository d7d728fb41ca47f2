/*
 * Provides reusable Compose buttons. ActionButton draws a square-cornered 44 dp text row with a
 * single-line ellipsized label and a gray chevron, and LabeledActionButton feeds it a string
 * resource. AnimatedActionButton slides a fixed-size pill button up into view near the bottom of a
 * full-size box while calendarSelection is true, and slides it out when it turns false.
 * ContentButton, TintedContentButton and BodyColorContentButton wrap Material 3 buttons with an 8
 * dp rounded shape, app theme colors and a test tag, and take row content from the caller; each
 * dims disabled content to 40% alpha.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

object ActionButtons {
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit) {
        // Zero serves both as the corner radius, giving square corners, and as the minimum size,
        // so only the fixed 44 dp height constrains the button.
        val borderRadius = 0.0f

        // Row content: the label and spacer split the width left after the 24 dp icon 9:1. For
        // example, 300 dp inside the 16 dp side padding leaves 276 dp, so the text gets 248.4 dp
        // and the spacer 27.6 dp, and longer labels end in an ellipsis on one line. The label
        // takes onSurface from the androidx.compose.material theme, and the chevron has no content
        // description.
        TextButton(
                onClick = onClick,
                modifier = Modifier
                    .height(44.dp)
                    .defaultMinSize(borderRadius.dp, borderRadius.dp),
                shape = RoundedCornerShape(borderRadius.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    val color = MaterialTheme.colors.onSurface

                    Text(text = text,
                        modifier = Modifier.weight(9.0f, true),
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)

                    Spacer(Modifier.weight(1f, true))

                    Icon(painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Gray)
                }
        )
    }

    /**
     * Resolves the string resource id to text in the current locale, then delegates to
     * ActionButton.
     */
    @Composable
    fun LabeledActionButton(text: Int, onClick: () -> Unit) {
        ActionButton(stringResource(text), onClick)
    }
}

/**
 * The Box fills the available space, and the button is aligned by its own modifier to bottom
 * center, 67 dp above the bottom edge. When calendarSelection is true the button slides in, and
 * when it is false it slides out; each click calls onAction.
 */
@Composable
fun AnimatedActionButton(
    calendarSelection: Boolean,
    buttonText: String,
    testTag: String = "",
    onAction: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both directions use the same medium-low stiffness spring with the one-pixel IntOffset
        // visibility threshold.
        AnimatedVisibility(
            visible = calendarSelection,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 67.dp),
            // Slides in from and out to below its own full height
            enter =
                slideInVertically(
                    animationSpec =
                        spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                    initialOffsetY = { it },
                ),
            exit =
                slideOutVertically(
                    animationSpec =
                        spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                    targetOffsetY = { it },
                ),
        ) {
            // Fixed at 146 by 44 dp, so CircleShape fully rounds the short sides into a pill;
            // colors are the inverted surface and text.
            ExtendedFloatingActionButton(
                onClick = { onAction() },
                modifier = Modifier.width(146.dp).height(44.dp).testTag(testTag),
                shape = CircleShape,
                containerColor = AppTheme.colors.surfaceInverted,
                contentColor = AppTheme.colors.textInverted,
            ) {
                Text(text = buttonText, style = AppTheme.typography.bodyMedium(FontWeight.SemiBold))
            }
        }
    }
}

/**
 * Filled button with inverted theme colors and 8 dp corners; when disabled, both container and
 * content keep their colors at 40% alpha. testTag is applied after the caller's modifier, and an
 * empty tag is still applied.
 */
@Composable
fun ContentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    testTag: String = "",
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Button(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled,
        shape = shape,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.surfaceInverted,
                contentColor = AppTheme.colors.textInverted,
                disabledContainerColor = AppTheme.colors.surfaceInverted.copy(alpha = 0.4f),
                disabledContentColor = AppTheme.colors.textInverted.copy(alpha = 0.4f),
            ),
        content = content,
    )
}

/**
 * Outlined button on the primary surface with a 1 dp opaque border. Disabling dims the border and
 * the text to 40% alpha but leaves the container color unchanged.
 */
@Composable
fun TintedContentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    testTag: String = "",
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // The border is dimmed while the button is disabled
    val borderColor =
        if (enabled) {
            AppTheme.colors.borderOpaque
        } else {
            AppTheme.colors.borderOpaque.copy(alpha = 0.4f)
        }
    val border = BorderStroke(1.dp, borderColor)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled,
        shape = shape,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.surfacePrimary,
                contentColor = AppTheme.colors.textPrimary,
                disabledContainerColor = AppTheme.colors.surfacePrimary,
                disabledContentColor = AppTheme.colors.textPrimary.copy(alpha = 0.4f),
            ),
        border = border,
        content = content,
    )
}

/**
 * Text-style button with a transparent container and accent-colored content, dimmed to 40% alpha
 * when disabled, using the same 8 dp corner shape as the other content buttons.
 */
@Composable
fun BodyColorContentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    testTag: String = "",
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    TextButton(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled,
        shape = shape,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = AppTheme.colors.utilityAccent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = AppTheme.colors.utilityAccent.copy(alpha = 0.4f),
            ),
        content = content,
    )
}
