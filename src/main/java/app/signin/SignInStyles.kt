/*
 * Holds reusable composable slot lambdas for the sign-in form: plain text labels for the email and
 * password fields, and styled text for the forgot-password and privacy-policy buttons. Each lambda
 * resolves its string and any theme values only when it is invoked inside composition. None of
 * them keeps state, so one shared instance can be reused anywhere.
 */
package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import ch.stringResource
import com.obdezo.gc1112.free.R
import i0.m1_2
import v2.z_2
import app.ui.interaction.Text

object SignInStyles {
    // ===== Slot Composables =====
    val emailLabelContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.sign_in_email_label))
    }

    val passwordLabelContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.sign_in_password_label))
    }

    /**
     * Typography and colors are read from AppTheme composition locals each time this runs, so the
     * text follows the current theme; the label is capped at one line and ellipsized.
     */
    val forgotPasswordButtonContent: @Composable (m1_2.() -> Unit) = {
        val text = stringResource(R.string.sign_in_forgot_password_button)
        val textStyle = AppTheme.LocalAppTypography.current
        val typographyStyle = textStyle.getBodyMedium(z_2.y)
        val textColor = AppTheme.LocalAppColors.current
        Text(
            text = text,
            style = typographyStyle,
            color = textColor.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Built the same way as forgotPasswordButtonContent, with a different string resource.
     */
    val privacyPolicyButtonContent: @Composable (m1_2.() -> Unit) = {
        val text = stringResource(R.string.sign_in_privacy_policy_button)
        val textStyle = AppTheme.LocalAppTypography.current
        val typographyStyle = textStyle.getBodyMedium(z_2.y)
        val textColor = AppTheme.LocalAppColors.current
        Text(
            text = text,
            style = typographyStyle,
            color = textColor.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
