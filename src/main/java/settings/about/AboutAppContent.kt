/*
 * Builds the about-the-app screen's composable pieces: a back button that sends a Ready status to
 * the view model, and stored composable lambdas for its icon, the reset dialog's title and the
 * confirmation text. Keeping them as fields lets callers pass them straight into content or title
 * slots. Each one reads colors and typography from AppTheme composition locals, so it must run
 * inside a composition that provides them.
 */
package settings.about

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.ixvenix.emit
import app.settings.about.AboutSettingsViewModel
import app.settings.about.AppConfigState
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

internal object AboutAppContent {
    /**
     * The app bar's back button: a tap tells the view model, whose event closes the screen.
     */
    @Composable
    operator fun invoke(viewModel: AboutSettingsViewModel) {
        // A click emits AppConfigState.Status.Ready into configStates and hands emit the view
        // model's own scope.
        IconButton(
            onClick = { viewModel.configStates.emit(AppConfigState.Status.Ready, viewModel.viewModelScope) },
            content = backButtonContent,
        )
    }

    val backButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = stringResource(R.string.settings_about_the_app_back),
            tint = AppTheme.LocalAppColors.current.utilityPrimary,
        )
    }

    /**
     * The title uses 16sp on a 20sp line, so it sits larger than the 13sp body text below it.
     */
    val resetDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_about_the_app_dialog_title_reset_app),
            style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight(400)).copy(
                color = AppTheme.LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                lineHeight = 20.sp,
            ),
        )
    }

    /**
     * The reset dialog's body question uses the same weight-400 style as the title, but smaller.
     */
    val resetConfirmText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.settings_about_the_app_dialog_text_are_you_sure),
            style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight(400)).copy(
                color = AppTheme.LocalAppColors.current.textPrimary,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            ),
        )
    }
}
